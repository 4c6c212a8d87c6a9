// Stand-in for the Bukkit API's EventHandler: marks the methods PluginManager.callEvent calls.
package org.bukkit.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
}

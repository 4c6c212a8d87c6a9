package net.velbelia;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class CreativeTest {

	/**
	 * Relative to the working directory; it must be the folder JavaPlugin.init builds from the
	 * plug-in's name.
	 */
	private static final Path CONFIG = Path.of("plugins", "CreativePermissions", "config.yml");
	/**
	 * Exactly what a block-style SnakeYAML dump writes, so key order and indentation both count.
	 */
	private static final String DEFAULTS = "general:\n  msg:\n    deny: Tried To Go Into Creative Without Permission\n"
			+ "    allow: Went Into Creative\n    kick: You Have Been Kicked for Being In Creative Without Permission\n";
	private static final String ADMIN = "join Admin\nperm Admin creative.msg.admin\n";
	/**
	 * Alex goes creative while op, then loses op, leaving a creative player without permission.
	 */
	private static final String DEOPPED_ALEX = "join Alex\nop Alex\ngamemode Alex creative\ndeop Alex\n";

	// Runs the stand-in server on these console lines; returns what it printed.
	private List<String> start(String console) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Server.main reads until this stream ends, so the call returns once every line is
		// followed.
		System.setIn(new ByteArrayInputStream(console.getBytes(UTF_8)));
		System.setOut(new PrintStream(printed, true, UTF_8));
		try {
			Server.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString(UTF_8).lines().toList();
	}

	/**
	 * The player's line has a space after the colour code, while the admin's line puts the name
	 * right after it.
	 */
	private List<String> denied(String name, String message) {
		return List.of("[to " + name + "] §6[Creative] §d " + message,
				name + " was kicked: You Have Been Kicked for Being In Creative Without Permission",
				"[to Admin] §6[Creative] §d" + name + " " + message);
	}

	private List<String> allowed(String name) {
		return List.of("[to " + name + "] §6[Creative] §d Went Into Creative", "[to Admin] §6[Creative] §d" + name + " Went Into Creative");
	}

	@BeforeEach
	public void deleteConfig() throws Exception {
		Files.deleteIfExists(CONFIG);
	}

	@Test
	public void configHoldsDefaultsAndEditedMessages() throws Exception {
		// No console lines, so the run only loads and enables the plug-in, which must write the
		// defaults.
		start("");
		assertEquals(DEFAULTS, Files.readString(CONFIG));

		Files.writeString(CONFIG, DEFAULTS.replace("Tried To Go Into Creative Without Permission", "No creative here"));
		assertEquals(denied("Alex", "No creative here"), start(ADMIN + DEOPPED_ALEX + "move Alex\n"));

		Files.delete(CONFIG);
		start("");
		assertEquals(DEFAULTS, Files.readString(CONFIG));
	}

	@Test
	public void gameModeChangeJudgesTheNewMode() throws Exception {
		List<String> expected = new ArrayList<>(denied("Alex", "Tried To Go Into Creative Without Permission"));
		expected.addAll(allowed("Sam"));
		// A rejoin returns the same Player object, so the silent move shows the denied change left
		// Alex out of creative.
		assertEquals(expected, start(ADMIN + "join Alex\ngamemode Alex creative\njoin Alex\nmove Alex\n"
				+ "join Sam\nperm Sam creative.update.allow\ngamemode Sam creative\nmove Sam\ngamemode Sam survival\n"));
	}

	@Test
	public void moveInCreativeWithoutPermissionKicks() throws Exception {
		assertEquals(denied("Alex", "Tried To Go Into Creative Without Permission"),
				start(ADMIN + DEOPPED_ALEX + "move Alex\n"));
	}

	@Test
	public void moveLeavesPermittedOpAndSurvivalPlayersIn() throws Exception {
		assertEquals(allowed("Sam"), start(ADMIN + "join Sam\nop Sam\ngamemode Sam creative\ndeop Sam\nperm Sam creative.update.allow\nmove Sam\nmove Sam\ninteract Sam\n"
				+ "join Olivia\nop Olivia\ngamemode Olivia creative\nmove Olivia\njoin Sue\nmove Sue\n"));
	}

	@Test
	public void interactInCreativeWithoutPermissionKicks() throws Exception {
		assertEquals(denied("Alex", "Tried To Go Into Creative Without Permission"),
				start(ADMIN + DEOPPED_ALEX + "interact Alex\n"));
	}
}

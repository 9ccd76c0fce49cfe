/*
 * Runs the compiled plug-in end to end: run starts the stub server on target/classes, types
 * commands into System.in and returns everything printed as "[sender] message" lines. Each test
 * begins without config.yml, so enabling acts as a first start.
 */
package com.me.NSS.andres.chc;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.Before;
import org.junit.Test;

/** Runs the plug-in from target/classes through the server's stand-in, one job a test. */
public class chcTest {
	/**
	 * Bukkit.main takes the parent of target/classes plus the plug-in's name as data folder, so
	 * the file lands here.
	 */
	private final File config = new File("target/CustomHelpCommand/config.yml");

	/** Writes edit (if any) to config.yml once enabled, then types input. */
	private String run(String edit, String input, String player) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Read first by the SequenceInputStream, only once main starts reading commands after
		// onEnable; so edit replaces the file enabling left, and only a reload can see it.
		InputStream editor = new InputStream() {
			public int read() throws IOException {
				if (edit != null) Files.writeString(config.toPath(), edit);
				return -1;
			}
		};
		System.setIn(new SequenceInputStream(editor, new ByteArrayInputStream(input.getBytes("UTF-8"))));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// For "target/classes Steve op" main gets the folder, the player, then op; finally
		// restores stdout even if main throws.
		try { Bukkit.main(("target/classes " + player).split(" ")); } finally { System.setOut(console); }
		return out.toString("UTF-8");
	}

	@Before
	public void firstStart() { config.delete(); }

	@Test
	public void enableWritesDefaultsOnceAndDisable() throws Exception {
		assertEquals("[CONSOLE] §b[CHC] §aEste plugin se ha activado\n[CONSOLE] §b[CHC] §cEste plugin se ha desactivado\n",
				run(null, "", "Steve"));
		assertTrue(Files.readString(config.toPath()).contains("'&dGracias <3'"));
		Files.writeString(config.toPath(), "msg:\n  reload: x\n");
		run(null, "", "Steve");
		assertEquals("msg:\n  reload: x\n", Files.readString(config.toPath()));
	}

	@Test
	public void helpShowsPageOne() throws Exception {
		assertTrue(run(null, "/help\n", "Steve").contains("[Steve] §6Ayuda 1/4\n[Steve] §eHola, Steve ♥\n"
				+ "[Steve] §7/help 2: reglas\n[Steve] §7/help 3: juego\n[Steve] §7/help 4: staff\n[CONSOLE]"));
	}

	@Test
	public void helpShowsPagesTwoToFourAndNothingForOthers() throws Exception {
		String out = run(null, "/help 2\n/help 3\n/help 4\n/help 5\n", "Steve");
		// Limit -1 keeps trailing pieces, so pieces minus one counts each "[Steve]" prefix: 15 for
		// pages 2 to 4, none for /help 5.
		assertEquals(15, out.split("\\[Steve\\]", -1).length - 1);
		assertTrue(out.contains("activado\n[Steve] §6Reglas 2/4\n"));
		assertTrue(out.contains("[Steve] §6Juego 3/4"));
		assertTrue(out.contains("§dGracias ♥\n[CONSOLE]"));
	}

	@Test
	public void helpreloadReadsTheFileAgainForOperatorsAndPermissionHolders() throws Exception {
		String edit = "msg:\n  reload: '&cNuevo <3 %player%'\n";
		assertTrue(run(edit, "/helpreload\n", "Steve op").contains("[Steve] §cNuevo ♥ Steve\n"));
		assertTrue(run(edit, "/helpreload\n", "Alex chc.reload").contains("[Alex] §cNuevo ♥ Alex\n"));
		// Bob has neither op nor chc.reload, so not even a refusal line reaches him.
		assertFalse(run(edit, "/helpreload\n", "Bob").contains("[Bob]"));
	}
}

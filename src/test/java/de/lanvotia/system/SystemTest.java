/*
 * End-to-end tests that feed scripted lines through System.in to StandInServer.main. That enables
 * the plug-in, replays joins, moves, clicks and commands, and disables it when input ends. Every
 * message and action is printed to System.out, captured as one string and checked by substring or
 * by occurrence count. Before each test the saved config file is deleted, so runs start without
 * one.
 */
package de.lanvotia.system;

import static org.junit.Assert.*;

import de.lanvotia.system.listeners.GMGUI_Listener;
import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.junit.*;

public class SystemTest {

	/**
	 * Runs one whole server session over the given lines and returns everything it printed, after
	 * shortening.
	 */
	static String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		// Joining with newlines makes each argument one input line. The stream must be set before
		// main starts reading.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes("UTF-8")));
		// UTF-8 is used on both sides so § codes, umlauts and hearts come back intact.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			StandInServer.main(null);
		} finally {
			// Restores the real stdout even if main throws, so later output is not swallowed.
			System.setOut(old);
		}
		// Replaces the chat prefix text with P and the teleport text with @. For example, "*
		// teleported to world 1.0 2.0 3.0 0.0 0.0" becomes "* @1.0 2.0 3.0 0.0 0.0", which keeps
		// the expected strings short.
		return out.toString("UTF-8").replace("§8[§aSystem§8]§7", "P").replace("teleported to world ", "@");
	}

	static int count(String out, String part) {
		// A limit of -1 keeps trailing empty pieces, so pieces minus one equals occurrences. For
		// example, "a@b@" splits into 3 pieces, giving 2. part is a regular expression, which the
		// plain words passed here satisfy.
		return out.split(part, -1).length - 1;
	}

	@Before
	public void freshConfig() {
		// Deleting the file makes each test start without a saved configuration.
		Manager.file.delete();
	}

	@Test
	public void firstStartWritesDefaultsAndLaterStartKeepsEdits() throws Exception {
		assertTrue(run().contains("[console] PDas §6SYSTEM §7wurde erfolgreich §cdeaktiviert"));
		Path cfg = Manager.file.toPath();
		String text = new String(Files.readAllBytes(cfg), "UTF-8");
		assertTrue(text.contains("healMessage: '%prefix% &7❤Erfolgreich geheilt❤'"));
		// Edits one default value on disk before the next run.
		Files.write(cfg, text.replace("Unser Forum", "Neues Forum").getBytes("UTF-8"));
		Manager.cfg = YamlConfiguration.loadConfiguration(Manager.file); // as a new server start loads Manager anew
		// The reply shows the edited text, so enabling again keeps existing values instead of
		// rewriting defaults.
		assertTrue(run("console /forum").contains("[console] P §7Neues Forum: §bforum"));
	}

	@Test
	public void info() throws Exception {
		// Bukkit.getIp reads this property. The expected count of 2 is the two joined players.
		System.setProperty("server.ip", "mc.lanvotia.test");
		String out = run("join A", "join B", "A /info");
		System.clearProperty("server.ip");
		assertTrue(out.contains("[A] P Spieler online§7: §a2\n[A] P Server IP§7: §amc.lanvotia.test\n"));
	}

	@Test
	public void warp() throws Exception {
		String out = run("join A warpcmd.use", "join B", "A move 1 2 3", "A /warp set home", "A move 0 0 0", "A /warp home",
				"A /warp nowhere", "B /warp home", "console /warp home");
		// A saved home at 1 2 3, moved away and warped back. The trace shows a teleport to exactly
		// the saved coordinates, with yaw and pitch 0.
		assertTrue(out.contains("[A] * @1.0 2.0 3.0 0.0 0.0\n[A] PDu wurdest"));
		// The three failures in order: an unknown warp name, B without warpcmd.use, and the
		// console.
		assertTrue(out.contains("[A] PDer Warp-Punkt wurde nicht gefunden\n[B] P §7Keine Berechtigung!\n[console] P §7Nur Spieler"));
	}

	@Test
	public void wartungenKicksWithoutBypass() throws Exception {
		String out = run("join A wartungen.bypass", "join B", "console /wartungen", "join C", "join D wartungen.bypass",
				"console /wartungen", "join E");
		// There are exactly two kicks. B lacked wartungen.bypass when /wartungen was turned on,
		// and C joined during maintenance. A and D hold the bypass, and E joins after the second
		// /wartungen, so that call must switch maintenance off.
		assertTrue(out.contains("[B] * kicked: P §7Wir befinden") && out.contains("[C] * kicked") && count(out, "kicked") == 2);
	}

	@Test
	public void gmguiClickSetsModeAndKeepsItems() throws Exception {
		String out = run("join A gmguicmd.use", "A /gmgui", "A click 0", "A click 7");
		assertTrue(out.contains("GameModeChangerGUI, 1: IRON_PICKAXE §aÜberlebens-Modus, 3: STONE §aKreativ-Modus, 5: GRASS"));
		assertTrue(out.contains("* game mode SPECTATOR\n[A] P §7Du bist nun im §aZuschauer-Modus\n[A] * inventory closed"));
		// Only one mode change occurs. Slot 0 is empty, so the listener cancels and returns, and
		// the click on slot 7 gives spectator. No "took" line shows that both clicks were
		// cancelled.
		assertEquals(1, count(out, "game mode"));
		assertFalse(out.contains("took"));

		// A click in an inventory with another title must stay uncancelled. The null player is
		// never read, because the title check fails first.
		InventoryClickEvent other = new InventoryClickEvent(null, Bukkit.createInventory(null, 9, "Kiste"), null);
		new GMGUI_Listener().onClick(other);
		assertFalse(other.isCancelled());
	}

	@Test
	public void gm() throws Exception {
		String out = run("join A gmcmd.use", "A /gm 0", "A /gm 1", "A /gm 2", "A /gm 3", "A /gm 4");
		// The console's disable line directly follows the spectator message, so "/gm 4" printed
		// nothing.
		assertTrue(out.replace("\n[A] P §7Du bist nun im §a", " ").contains("SURVIVAL Überlebens-Modus\n[A] * game mode CREATIVE Kreativ-Modus\n"
				+ "[A] * game mode ADVENTURE Abenteuer-Modus\n[A] * game mode SPECTATOR Zuschauer-Modus\n[console]"));
	}

	@Test
	public void heal() throws Exception {
		assertTrue(run("join A healcmd.use", "A /heal").contains("[A] * health 20.0\n[A] * food 20\n[A] P §7❤Erfolgreich"));
	}

	@Test
	public void forumShopTs() throws Exception {
		String out = run("join A", "console /forum", "A /shop", "A /ts");
		assertTrue(out.contains("[console] P §7Unser Forum") && out.contains("[A] P §7Unser Shop") && out.contains("[A] P §7Unser TeamSpeak"));
	}

	@Test
	public void supportNotifiesTeam() throws Exception {
		String out = run("join A supportcmd.notify", "join B", "B /support");
		assertTrue(out.contains("[B] P §7Der Support wurde erfolgreich kontaktiert\n[A] P Der Spieler §6B §7hat Hilfe"));
		// Only A holds supportcmd.notify, so exactly one notice is sent and B sees only the
		// confirmation.
		assertEquals(1, count(out, "Hilfe"));
	}

	@Test
	public void tpall() throws Exception {
		String out = run("join A tpallcmd.use", "join B", "join C", "A move 1 2 3", "A /tpall");
		// Three "@" lines come from A's own move plus B and C, so /tpall does not teleport the
		// caller.
		assertTrue(out.contains("[B] * @1.0 2.0 3.0 0.0 0.0\n[C] * @1.0 2.0 3.0 0.0 0.0\n[A] P §7Alle Spieler") && count(out, "@") == 3);
	}

	@Test
	public void tphere() throws Exception {
		String out = run("join A tpherecmd.use", "join B", "A move 1 2 3", "A /tphere b", "A /tphere X");
		// "/tphere b" finds B regardless of case, and X is not online.
		assertTrue(out.contains("[B] * @1.0 2.0 3.0 0.0 0.0\n[A] P §7Der Spieler wurde teleportiert\n[A] PDer Spieler ist nicht"));
	}

	@Test
	public void tpaRequestAndAccept() throws Exception {
		String out = run("join A", "join B", "A move 1 2 3", "B /tpa A", "A /tpa accept", "A /tpa accept");
		assertTrue(out.contains("[A] P §7Dir wurde eine Teloport-Anfrage von §bB §7gesendet\n[B] P §7Du hast §bA §7eine"));
		// The second accept finds the request already consumed and gets the no-request message.
		assertTrue(out.contains("[B] * @1.0 2.0 3.0") && out.contains("[A] PDu hast keine Teleport-Anfrage"));
	}

	@Test
	public void mainPicksTpaClassByVersion() throws Exception {
		for (String version : new String[] { "1.8.8", "1.9.4", "1.10.2", "1.11.2" }) {
			System.setProperty("server.version", version);
			run();
			// The expected class name comes from the first two version parts. For example, 1.10.2
			// gives TPA_CMD_1_10. Bukkit.getVersion reads the property set above.
			String name = "TPA_CMD_" + version.substring(0, version.lastIndexOf('.')).replace('.', '_');
			assertEquals(name, StandInServer.plugin.getCommand("tpa").getExecutor().getClass().getSimpleName());
		}
		System.clearProperty("server.version");
	}

	@Test
	public void permissionAndConsoleBranches() throws Exception {
		String out = run("join B", "B /gmgui", "B /gm 1", "B /heal", "B /tpall", "B /tphere B", "console /gmgui", "console /gm 1",
				"console /heal", "console /tpall", "console /tphere B", "console /support", "console /tpa B");
		// B has no permissions, so each of B's five commands is refused.
		assertEquals(5, count(out, "Keine Berechtigung"));
		// All seven console commands answer with the player-only message.
		assertEquals(7, count(out, "Nur Spieler"));
		// No "* " action line appears, so no refused call teleported, healed or changed anything.
		assertFalse(out.contains("* "));
	}
}

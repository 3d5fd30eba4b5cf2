/*
 * Plugin entry point: on enable it makes sure the config folder and file exist, seeds default
 * message texts the first time the file is created, writes and reloads the config through Manager,
 * then binds each command to its executor and registers two event listeners. The maintenance flag
 * in Manager is reset here, so it does not survive a restart. The tpa executor is picked by
 * matching the running server's version string. Enable and disable both announce themselves on the
 * console with the configured prefix.
 */
package de.lanvotia.system;

import de.lanvotia.system.commands.Forum_CMD;
import de.lanvotia.system.commands.GMGUI_CMD;
import de.lanvotia.system.commands.GM_CMD;
import de.lanvotia.system.commands.Heal_CMD;
import de.lanvotia.system.commands.Info_CMD;
import de.lanvotia.system.commands.Shop_CMD;
import de.lanvotia.system.commands.Support_CMD;
import de.lanvotia.system.commands.TPA_CMD_1_10;
import de.lanvotia.system.commands.TPA_CMD_1_11;
import de.lanvotia.system.commands.TPA_CMD_1_8;
import de.lanvotia.system.commands.TPA_CMD_1_9;
import de.lanvotia.system.commands.TPAll_CMD;
import de.lanvotia.system.commands.TPHere_CMD;
import de.lanvotia.system.commands.TS_CMD;
import de.lanvotia.system.commands.Warp_CMD;
import de.lanvotia.system.commands.Wartungen_CMD;
import de.lanvotia.system.listeners.GMGUI_Listener;
import de.lanvotia.system.listeners.Wartungen_Listener;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public void onEnable() {
		// mkdir creates only the last directory, so this relies on the plugins directory already
		// existing; its result is not checked.
		if(!Manager.folder.exists()) {
			Manager.folder.mkdir();
		}
		// Defaults are written only when the file is new; an existing file keeps its own texts,
		// and keys missing from it are not filled in. Manager.cfg was loaded when Manager was
		// initialised, so for a new file it starts empty and these set calls fill it in memory.
		if(!Manager.file.exists()) {
			try {
				Manager.file.createNewFile();

				Manager.cfg.set("targetTPAMessage", "%prefix% &7Dir wurde eine Teloport-Anfrage von &b%player% &7gesendet");
				Manager.cfg.set("playerTPAMessage", "%prefix% &7Du hast &b%target% &7eine Teleport-Anfrage gesendet");
				Manager.cfg.set("creativeMessage", "%prefix% &7Du bist nun im &aKreativ-Modus");
				Manager.cfg.set("spectatorMessage", "%prefix% &7Du bist nun im &aZuschauer-Modus");
				Manager.cfg.set("adventureMessage", "%prefix% &7Du bist nun im &aAbenteuer-Modus");
				Manager.cfg.set("survivalMessage", "%prefix% &7Du bist nun im &aÜberlebens-Modus");
				Manager.cfg.set("prefix", "&8[&aSystem&8]");
				Manager.cfg.set("noPerm", "%prefix% &7Keine Berechtigung!");
				Manager.cfg.set("notPlayer", "%prefix% &7Nur Spieler können dieses Kommando ausführen");
				Manager.cfg.set("tsMessage", "%prefix% &7Unser TeamSpeak: &bteamspeak.beispiel.adresse");
				Manager.cfg.set("supportMessage", "%prefix% &7Der Support wurde erfolgreich kontaktiert");
				Manager.cfg.set("shopMessage", "%prefix% &7Unser Shop: &bshop.beispiel.adresse");
				Manager.cfg.set("forumMessage", "%prefix% &7Unser Forum: &bforum.beispiel.adresse");
				Manager.cfg.set("wartungenKickMessage", "%prefix% &7Wir befinden uns derzeit in Wartungen!");
				Manager.cfg.set("wartungenOnMessage", "%prefix% &7Wartungen: &aAktiviert");
				Manager.cfg.set("wartungenOffMessage", "%prefix% &7Wartungen: &cDektiviert");
				Manager.cfg.set("playerRequestedSupportMessage", "%prefix% Der Spieler &6%player% &7hat Hilfe angefragt");
				Manager.cfg.set("tpallMessage", "%prefix% &7Alle Spieler wurden teleportiert");
				Manager.cfg.set("tphereMessage", "%prefix% &7Der Spieler wurde teleportiert");
				Manager.cfg.set("healMessage", "%prefix% &7❤Erfolgreich geheilt❤");

			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		// Maintenance mode always starts off after an enable, whatever it was before.
		Manager.wartungen = false;
		
		// Saving first writes the freshly seeded defaults to disk; the reload then re-reads the
		// file into the same shared configuration.
		Manager.saveConfig();
		
		Manager.reloadConfig();
		
		// getCommand returns null for a name the plugin description does not declare, so each name
		// used here must be declared there.
		getCommand("forum").setExecutor(new Forum_CMD());
		getCommand("heal").setExecutor(new Heal_CMD());
		getCommand("shop").setExecutor(new Shop_CMD());
		getCommand("support").setExecutor(new Support_CMD());
		getCommand("tpall").setExecutor(new TPAll_CMD());
		getCommand("tphere").setExecutor(new TPHere_CMD());
		getCommand("ts").setExecutor(new TS_CMD());
		getCommand("wartungen").setExecutor(new Wartungen_CMD());
		getCommand("gm").setExecutor(new GM_CMD());
		getCommand("gmgui").setExecutor(new GMGUI_CMD());
		getCommand("info").setExecutor(new Info_CMD());
		getCommand("warp").setExecutor(new Warp_CMD());
		
		// The checks are separate ifs rather than else-if, so when several substrings match, the
		// last matching check sets the executor. If none matches, this method gives tpa no
		// executor.
		if(Bukkit.getVersion().contains("1.8")) {
			getCommand("tpa").setExecutor(new TPA_CMD_1_8());
		}
		if(Bukkit.getVersion().contains("1.9")) {
			getCommand("tpa").setExecutor(new TPA_CMD_1_9());
		}
		if(Bukkit.getVersion().contains("1.10")) {
			getCommand("tpa").setExecutor(new TPA_CMD_1_10());
		}
		if(Bukkit.getVersion().contains("1.11")) {
			getCommand("tpa").setExecutor(new TPA_CMD_1_11());
		}

		Bukkit.getPluginManager().registerEvents(new Wartungen_Listener(), this);
		Bukkit.getPluginManager().registerEvents(new GMGUI_Listener(), this);

		// Manager.prefix() already ends in the gray colour code, so the text after it starts gray.
		Bukkit.getConsoleSender().sendMessage(Manager.prefix() + "Das §6SYSTEM §7wurde erfolgreich §aaktiviert");
	}
	
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(Manager.prefix() + "Das §6SYSTEM §7wurde erfolgreich §cdeaktiviert");
	}

}

/*
 * Holds the plugin's shared static state: the maintenance flag, the config file location and one
 * YamlConfiguration that every command reads and writes. Each message getter fetches its key,
 * turns ampersand colour codes into section-sign codes, puts the converted prefix in place of
 * %prefix% and, for the player-specific ones, fills in a player name. saveConfig and reloadConfig
 * move that in-memory configuration to and from disk.
 */
package de.lanvotia.system;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Manager {

	/**
	 * Maintenance flag flipped by Wartungen_CMD and reset to false by Main on enable; it lives
	 * only in memory.
	 */
	public static boolean wartungen;

	/**
	 * Relative paths, resolved against the server process's working directory.
	 */
	public static File folder = new File("plugins/System");
	public static File file = new File("plugins/System/config.yml");

	/**
	 * Loaded once when the class initialises; if the file does not exist yet, this gives an empty
	 * configuration rather than failing.
	 */
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	public static String prefix() {
		// The gray code is appended before conversion, so the default prefix &8[&aSystem&8]
		// becomes §8[§aSystem§8]§7 and whatever follows it is gray. A missing prefix key gives the
		// text null§7, because string concatenation turns null into null.
		String prefix = cfg.getString("prefix") + "§7";

		prefix = prefix.replace("&", "§");

		return prefix;
	}

	public static String noPerm() {
		// The key must exist: getString returns null for a missing key and the replace call would
		// then throw a NullPointerException. The same holds for every message getter below.
		String noPerm = cfg.getString("noPerm");

		noPerm = noPerm.replace("&", "§");
		noPerm = noPerm.replace("%prefix%", prefix());

		return noPerm;
	}

	public static String notPlayer() {
		String notPlayer = cfg.getString("notPlayer");

		notPlayer = notPlayer.replace("&", "§");
		notPlayer = notPlayer.replace("%prefix%", prefix());

		return notPlayer;
	}

	public static String tsMessage() {
		String message = cfg.getString("tsMessage");

		message = message.replace("&", "§");
		message = message.replace("%prefix%", prefix());

		return message;
	}

	public static String creativeMessage() {
		String message = cfg.getString("creativeMessage");

		message = message.replace("&", "§");
		message = message.replace("%prefix%", prefix());

		return message;
	}

	public static String survivalMessage() {
		String message = cfg.getString("survivalMessage");

		message = message.replace("&", "§");
		message = message.replace("%prefix%", prefix());

		return message;
	}

	public static String targetTPAMessage(Player p) {
		String message = cfg.getString("targetTPAMessage");

		// The player name is put in after the colour conversion, so an ampersand in it stays
		// literal instead of becoming a colour code.
		message = message.replace("&", "§");
		message = message.replace("%prefix%", prefix());
		// Uses the account name, whereas playerRequestedSupportMessage uses the display name.
		message = message.replace("%player%", p.getName());

		return message;
	}

	public static String playerTPAMessage(Player target) {
		String message = cfg.getString("playerTPAMessage");

		message = message.replace("&", "§");
		message = message.replace("%prefix%", prefix());
		message = message.replace("%target%", target.getName());

		return message;
	}

	public static String spectatorMessage() {
		String message = cfg.getString("spectatorMessage");

		message = message.replace("&", "§");
		message = message.replace("%prefix%", prefix());

		return message;
	}

	public static String adventureMessage() {
		String message = cfg.getString("adventureMessage");

		message = message.replace("&", "§");
		message = message.replace("%prefix%", prefix());

		return message;
	}

	public static String supportMessage() {
		String message = cfg.getString("supportMessage");

		message = message.replace("&", "§");
		message = message.replace("%prefix%", prefix());

		return message;
	}

	public static String shopMessage() {
		String message = cfg.getString("shopMessage");

		message = message.replace("&", "§");
		message = message.replace("%prefix%", prefix());

		return message;
	}

	public static String forumMessage() {
		String message = cfg.getString("forumMessage");

		message = message.replace("&", "§");
		message = message.replace("%prefix%", prefix());

		return message;
	}

	public static String wartungenKickMessage() {
		String message = cfg.getString("wartungenKickMessage");

		message = message.replace("&", "§");
		message = message.replace("%prefix%", prefix());

		return message;
	}

	public static String wartungenOnMessage() {
		String message = cfg.getString("wartungenOnMessage");

		message = message.replace("&", "§");
		message = message.replace("%prefix%", prefix());

		return message;
	}

	public static String wartungenOffMessage() {
		String message = cfg.getString("wartungenOffMessage");

		message = message.replace("&", "§");
		message = message.replace("%prefix%", prefix());

		return message;
	}

	public static String playerRequestedSupportMessage(Player p) {
		String message = cfg.getString("playerRequestedSupportMessage");

		message = message.replace("&", "§");
		message = message.replace("%prefix%", prefix());
		// Display name, which can differ from the account name used by the TPA messages.
		message = message.replace("%player%", p.getDisplayName());

		return message;
	}

	public static String tpallMessage() {
		String message = cfg.getString("tpallMessage");

		message = message.replace("&", "§");
		message = message.replace("%prefix%", prefix());

		return message;
	}

	public static String tphereMessage() {
		String message = cfg.getString("tphereMessage");

		message = message.replace("&", "§");
		message = message.replace("%prefix%", prefix());

		return message;
	}

	public static String healMessage() {
		String message = cfg.getString("healMessage");

		message = message.replace("&", "§");
		message = message.replace("%prefix%", prefix());

		return message;
	}

	/**
	 * Writes the whole in-memory configuration, including warps stored by Warp_CMD; an IOException
	 * is only printed and the caller is not told.
	 */
	public static void saveConfig() {
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Replaces the in-memory values with the file's contents, so set calls not yet saved are lost.
	 * Each kind of failure is only printed.
	 */
	public static void reloadConfig() {
		try {
			cfg.load(file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InvalidConfigurationException e) {
			e.printStackTrace();
		}
	}

}

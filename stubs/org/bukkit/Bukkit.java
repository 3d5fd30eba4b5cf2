// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public class Bukkit {
	public static List<Player> players = new ArrayList<>();
	static PluginManager pluginManager;
	static World world = new World();

	public static String getVersion() { return System.getProperty("server.version", "1.8.8"); }
	public static String getIp() { return System.getProperty("server.ip", ""); }
	public static PluginManager getPluginManager() { return pluginManager; }
	public static CommandSender getConsoleSender() { return m -> System.out.println("[console] " + m); }
	public static Collection<Player> getOnlinePlayers() { return new ArrayList<>(players); }
	public static World getWorld(String name) { return world.getName().equals(name) ? world : null; }
	public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(size, title); }

	public static Player getPlayer(String name) {
		// Only whole names are matched here, ignoring case; Bukkit's getPlayer also accepts the
		// start of an online player's name.
		for (Player p : players) if (p.getName().equalsIgnoreCase(name)) return p;
		return null;
	}
}

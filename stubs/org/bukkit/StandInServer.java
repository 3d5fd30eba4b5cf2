// Stand-in for a Minecraft server: loads plugin.yml, enables the plug-in, then takes typed lines
// (see README) as players and console until input ends, then disables it.
package org.bukkit;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	public static JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		new File("plugins").mkdir();
		Map<String, Object> yml = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) plugin.commands.put((String) name, new Command());
		Bukkit.players.clear();
		Bukkit.pluginManager = new PluginManager();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.trim().split(" +");
			try {
				if (w[0].equals("join")) {
					Player p = new Player(w[1], Arrays.asList(w).subList(2, w.length), new Location(Bukkit.world, 0, 64, 0));
					Bukkit.players.add(p);
					Bukkit.pluginManager.callEvent(new PlayerJoinEvent(p));
					continue;
				}
				CommandSender s = w[0].equals("console") ? Bukkit.getConsoleSender() : Bukkit.getPlayer(w[0]);
				if (w[1].startsWith("/")) {
					String label = w[1].substring(1);
					Command c = plugin.getCommand(label);
					// Calls the executor directly. Bukkit would first check any permission set in
					// plugin.yml and would send the usage text on a false return; neither happens
					// here.
					c.getExecutor().onCommand(s, c, label, Arrays.copyOfRange(w, 2, w.length));
				} else if (w[1].equals("move")) {
					((Player) s).teleport(new Location(Bukkit.world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])));
				} else if (w[1].equals("click")) {
					((Player) s).click(Integer.parseInt(w[2]));
				}
			} catch (Exception e) {
				System.out.println("cannot run '" + line + "': " + e);
			}
		}
		plugin.onDisable();
	}
}

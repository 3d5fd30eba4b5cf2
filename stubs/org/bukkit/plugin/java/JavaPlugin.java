// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.util.*;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
	public Map<String, Command> commands = new HashMap<>();

	/**
	 * Looks up a public map here, not commands declared in plugin.yml.
	 */
	public Command getCommand(String name) { return commands.get(name); }
	public abstract void onEnable();
	public abstract void onDisable();
}

/*
 * Stores and uses named warp points in the shared config. With two arguments starting with set, it
 * records the player's position, view angles and world name under Warps.<name> and saves the file;
 * with one argument it rebuilds that location and teleports the player there. Any other argument
 * count, or two arguments not starting with set, does nothing.
 */
package de.lanvotia.system.commands;

import de.lanvotia.system.Manager;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Warp_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			if (p.hasPermission("warpcmd.use")) {

				if (args.length == 2) {

					if (args[0].equalsIgnoreCase("set")) {

						// The name goes into the YAML path as typed, so lookups are case-sensitive
						// even though set is matched ignoring case, and a dot in the name nests a
						// deeper section. Setting an existing name overwrites it.
						Manager.cfg.set("Warps." + args[1] + ".X", p.getLocation().getX());
						Manager.cfg.set("Warps." + args[1] + ".Y", p.getLocation().getY());
						Manager.cfg.set("Warps." + args[1] + ".Z", p.getLocation().getZ());
						Manager.cfg.set("Warps." + args[1] + ".Yaw", p.getLocation().getYaw());
						Manager.cfg.set("Warps." + args[1] + ".Pitch", p.getLocation().getPitch());
						Manager.cfg.set("Warps." + args[1] + ".World", p.getLocation().getWorld().getName());
						Manager.saveConfig();

						p.sendMessage(Manager.prefix() + "Du hast den Warp-Punkt gesetzt");

					}

				} else if (args.length == 1) {

					// Only the World key decides whether the warp exists; the numeric keys read as
					// 0 if absent.
					if (Manager.cfg.getString("Warps." + args[0] + ".World") != null) {

						double x = Manager.cfg.getDouble("Warps." + args[0] + ".X");
						double y = Manager.cfg.getDouble("Warps." + args[0] + ".Y");
						double z = Manager.cfg.getDouble("Warps." + args[0] + ".Z");
						double yaw = Manager.cfg.getDouble("Warps." + args[0] + ".Yaw");
						double pitch = Manager.cfg.getDouble("Warps." + args[0] + ".Pitch");
						String worldName = Manager.cfg.getString("Warps." + args[0] + ".World");

						Location loc = new Location(Bukkit.getWorld(worldName), x, y, z);
						// Yaw and pitch were read back as doubles, so they are cast to the float
						// type Location uses.
						loc.setYaw((float) yaw);
						loc.setPitch((float) pitch);

						p.teleport(loc);
						p.sendMessage(Manager.prefix() + "Du wurdest erfolgreich teleportiert");

					} else {
						p.sendMessage(Manager.prefix() + "Der Warp-Punkt wurde nicht gefunden");
					}
				}

			} else {
				p.sendMessage(Manager.noPerm());
			}

		} else {
			sender.sendMessage(Manager.notPlayer());
		}

		return true;
	}

}

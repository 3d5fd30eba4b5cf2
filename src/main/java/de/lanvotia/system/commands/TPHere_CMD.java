/*
 * Pulls one named online player to the caller's location for holders of tpherecmd.use. An unknown
 * name gets a not-online message, and console callers get Manager.notPlayer.
 */
package de.lanvotia.system.commands;

import de.lanvotia.system.Manager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TPHere_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			if (p.hasPermission("tpherecmd.use")) {

				// A missing or extra argument ends the command with no message.
				if (args.length == 1) {

					Player target = Bukkit.getPlayer(args[0]);

					if (target != null) {
						// Naming oneself is allowed and just teleports the caller onto their own
						// spot.
						target.teleport(p.getLocation());
						p.sendMessage(Manager.tphereMessage());
					} else {
						p.sendMessage(Manager.prefix() + "Der Spieler ist nicht online");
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

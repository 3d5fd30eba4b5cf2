/*
 * Refills the calling player's health and food level to 20 and confirms with Manager.healMessage.
 * Console senders and players without healcmd.use only get an error message.
 */
package de.lanvotia.system.commands;

import de.lanvotia.system.Manager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Heal_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			if (p.hasPermission("healcmd.use")) {

				// 20 matches the full health bar of a player with default maximum health, and it
				// is the highest food level.
				p.setHealth(20);
				p.setFoodLevel(20);
				p.sendMessage(Manager.healMessage());

			} else {
				p.sendMessage(Manager.noPerm());
			}
		} else {
			sender.sendMessage(Manager.notPlayer());
		}

		return true;
	}

}

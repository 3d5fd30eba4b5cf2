/*
 * Toggles maintenance mode on each call. Switching it on kicks every online player lacking
 * wartungen.bypass with the configured kick message and sets Manager.wartungen; switching it off
 * only clears the flag and reports that.
 */
package de.lanvotia.system.commands;

import de.lanvotia.system.Manager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Wartungen_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (!Manager.wartungen) {

			for (Player all : Bukkit.getOnlinePlayers()) {
				if (all != null) {
					if (!all.hasPermission("wartungen.bypass")) {
						all.kickPlayer(Manager.wartungenKickMessage());
					}
				}
			}
			
			sender.sendMessage(Manager.wartungenOnMessage());

			Manager.wartungen = true;

			return true;

		} else {

			sender.sendMessage(Manager.wartungenOffMessage());

			Manager.wartungen = false;

			return true;

		}

	}

}

/*
 * Confirms a player's support request with Manager.supportMessage and relays
 * Manager.playerRequestedSupportMessage, built from the requesting player, to permitted players
 * online. Console callers only get Manager.notPlayer.
 */
package de.lanvotia.system.commands;

import de.lanvotia.system.Manager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Support_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			p.sendMessage(Manager.supportMessage());

			// Every online holder of supportcmd.notify is told, including the requester if they
			// hold it. With no such player online, the request reaches nobody.
			for (Player all : Bukkit.getOnlinePlayers()) {
				if (all.hasPermission("supportcmd.notify")) {
					all.sendMessage(Manager.playerRequestedSupportMessage(p));
				}
			}

		} else {
			sender.sendMessage(Manager.notPlayer());
		}

		return true;
	}

}

/*
 * Sends Manager.shopMessage to whoever runs the command, console included, whatever the arguments.
 * True is returned, so no usage text follows.
 */
package de.lanvotia.system.commands;

import de.lanvotia.system.Manager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Shop_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		sender.sendMessage(Manager.shopMessage());

		return true;
	}

}

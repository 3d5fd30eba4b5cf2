/*
 * Sends a player six lines of server information: current time and date in the server's default
 * time zone, the number of online players and the server's IP, framed by two header lines, each
 * line starting with the prefix. Other senders get no reply.
 */
package de.lanvotia.system.commands;

import de.lanvotia.system.Manager;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Info_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			Date now = new Date();
			// The patterns give a 24-hour clock with seconds and a day, month, year date separated
			// by dots and spaces.
			SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
			SimpleDateFormat dateFormat = new SimpleDateFormat("dd. MM. yyyy");

			p.sendMessage(Manager.prefix() + " §7-----< §aServer-Info §7>-----");
			p.sendMessage(Manager.prefix() + " Zeit§7: §a" + timeFormat.format(now));
			p.sendMessage(Manager.prefix() + " Datum§7: §a" + dateFormat.format(now));
			p.sendMessage(Manager.prefix() + " Spieler online§7: §a" + Bukkit.getOnlinePlayers().size());
			p.sendMessage(Manager.prefix() + " Server IP§7: §a" + Bukkit.getIp());
			p.sendMessage(Manager.prefix() + " §7-----< §aServer-Info §7>-----");

		}

		return true;
	}

}

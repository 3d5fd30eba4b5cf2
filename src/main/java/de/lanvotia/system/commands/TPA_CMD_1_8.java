/*
 * Handles teleport requests. "/tpa <name>" records that the sender wants to reach that online
 * player, and "/tpa accept" run by that player teleports the requester to them. Pending requests
 * live in one static map keyed by the target's name, so they are shared by every instance and
 * subclass and last until accepted. Only single-argument calls do anything.
 */
package de.lanvotia.system.commands;

import de.lanvotia.system.Manager;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TPA_CMD_1_8 implements CommandExecutor {

	/**
	 * Maps a target name to a requester name. Each target holds one pending request, so a second
	 * request to the same target replaces the first.
	 */
	private static HashMap<String, String> requests = new HashMap<>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			if (args.length == 1) {

				if (args[0].equalsIgnoreCase("accept")) {

					// remove consumes the request, so a second accept finds nothing. If the
					// requester has gone offline, getPlayer gives null and the request is dropped
					// with the no-request message.
					String name = requests.remove(p.getName());
					Player requester = name == null ? null : Bukkit.getPlayer(name);

					if (requester != null) {
						requester.teleport(p.getLocation());
						requester.sendMessage(Manager.prefix() + "Du wurdest zu §b" + p.getName() + " §7teleportiert");
						p.sendMessage(Manager.prefix() + "Du hast die Teleport-Anfrage angenommen");
					} else {
						p.sendMessage(Manager.prefix() + "Du hast keine Teleport-Anfrage");
					}

				} else {

					// "accept" is checked first, ignoring case, so that word is never looked up as
					// a player name.
					Player target = Bukkit.getPlayer(args[0]);

					if (target != null) {
						// Both keys come from getName rather than the typed argument, so "/tpa a"
						// still matches when player A later types accept.
						requests.put(target.getName(), p.getName());
						target.sendMessage(Manager.targetTPAMessage(p));
						p.sendMessage(Manager.playerTPAMessage(target));
					} else {
						p.sendMessage(Manager.prefix() + "Der Spieler ist nicht online");
					}
				}
			}

		} else {
			sender.sendMessage(Manager.notPlayer());
		}

		return true;
	}

}

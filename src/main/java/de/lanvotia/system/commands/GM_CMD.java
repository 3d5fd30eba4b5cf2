/*
 * Sets the calling player's game mode from one numeric argument, from 0 for survival up to 3 for
 * spectator, and confirms it with the matching Manager message. The console gets
 * Manager.notPlayer, and players without gmcmd.use get Manager.noPerm.
 */
package de.lanvotia.system.commands;

import de.lanvotia.system.Manager;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GM_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			if (p.hasPermission("gmcmd.use")) {

				// Any other argument count, and any argument other than 0 to 3 (for example "4" or
				// "c"), ends here with no message. True is still returned, so no usage text
				// appears.
				if (args.length == 1) {

					if (args[0].equals("0")) {
						p.setGameMode(GameMode.SURVIVAL);
						p.sendMessage(Manager.survivalMessage());
					} else if (args[0].equals("1")) {
						p.setGameMode(GameMode.CREATIVE);
						p.sendMessage(Manager.creativeMessage());
					} else if (args[0].equals("2")) {
						p.setGameMode(GameMode.ADVENTURE);
						p.sendMessage(Manager.adventureMessage());
					} else if (args[0].equals("3")) {
						p.setGameMode(GameMode.SPECTATOR);
						p.sendMessage(Manager.spectatorMessage());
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

/*
 * For a player holding gmguicmd.use, builds and opens a nine-slot inventory with four named items,
 * one per game mode, at slots 1, 3, 5 and 7, leaving the even slots empty. Players without the
 * permission get the noPerm message and non-players the notPlayer message.
 */
package de.lanvotia.system.commands;

import de.lanvotia.system.Manager;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GMGUI_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			if (p.hasPermission("gmguicmd.use")) {

				// A null holder means the inventory belongs to no block or entity; a fresh one is
				// built on every call. Nothing else tags it or its items, so its title and the
				// item display names are what set them apart.
				Inventory gminv = Bukkit.createInventory(null, 9, "§aGameModeChangerGUI");

				ItemStack gm0 = new ItemStack(Material.IRON_PICKAXE);
				ItemMeta gm0m = gm0.getItemMeta();
				gm0m.setDisplayName("§aÜberlebens-Modus");
				gm0.setItemMeta(gm0m);

				ItemStack gm1 = new ItemStack(Material.STONE);
				ItemMeta gm1m = gm1.getItemMeta();
				gm1m.setDisplayName("§aKreativ-Modus");
				gm1.setItemMeta(gm1m);

				ItemStack gm2 = new ItemStack(Material.GRASS);
				ItemMeta gm2m = gm2.getItemMeta();
				gm2m.setDisplayName("§aAbenteuer-Modus");
				gm2.setItemMeta(gm2m);

				ItemStack gm3 = new ItemStack(Material.BARRIER);
				ItemMeta gm3m = gm3.getItemMeta();
				gm3m.setDisplayName("§aZuschauer-Modus");
				gm3.setItemMeta(gm3m);

				gminv.setItem(1, gm0);
				gminv.setItem(3, gm1);
				gminv.setItem(5, gm2);
				gminv.setItem(7, gm3);

				p.openInventory(gminv);

			} else {
				p.sendMessage(Manager.noPerm());
			}
		} else {
			sender.sendMessage(Manager.notPlayer());
		}

		// Returning true in every branch keeps Bukkit from showing the command's usage text.
		return true;
	}

}

/*
 * Handles clicks in the inventory titled "§aGameModeChangerGUI". Every click there is cancelled.
 * An iron pickaxe, stone, grass or barrier sets survival, creative, adventure or spectator mode,
 * sends the matching Manager message and closes the menu. Clicks in other inventories are left
 * untouched.
 */
package de.lanvotia.system.listeners;

import de.lanvotia.system.Manager;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class GMGUI_Listener implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e) {

		// The menu is matched by its title text alone, colour code included.
		if (e.getInventory().getTitle().equals("§aGameModeChangerGUI")) {

			// Cancelling first keeps items from being taken out, even for empty slots or unhandled
			// item types.
			e.setCancelled(true);

			// An empty slot stops here, already cancelled, so the menu stays open.
			if (e.getCurrentItem() == null) {
				return;
			}

			Player p = (Player) e.getWhoClicked();

			switch (e.getCurrentItem().getType()) {
			case IRON_PICKAXE:
				p.setGameMode(GameMode.SURVIVAL);
				p.sendMessage(Manager.survivalMessage());
				break;
			case STONE:
				p.setGameMode(GameMode.CREATIVE);
				p.sendMessage(Manager.creativeMessage());
				break;
			case GRASS:
				p.setGameMode(GameMode.ADVENTURE);
				p.sendMessage(Manager.adventureMessage());
				break;
			case BARRIER:
				p.setGameMode(GameMode.SPECTATOR);
				p.sendMessage(Manager.spectatorMessage());
				break;
			default:
				// Other item types return before closeInventory, leaving the menu open with no
				// mode change.
				return;
			}

			p.closeInventory();
		}
	}

}

// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
	private String name;
	private List<String> permissions;
	private Location location;
	private Inventory open;

	public Player(String name, List<String> permissions, Location location) { this.name = name; this.permissions = permissions; this.location = location; }
	public String getName() { return name; }
	public String getDisplayName() { return name; }
	/**
	 * Only listed nodes count here; Bukkit also grants permissions to operators and by permission
	 * defaults.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public Location getLocation() { return location; }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
	public void teleport(Location location) { this.location = location; sendMessage("* teleported to " + location); }
	public void setGameMode(GameMode mode) { sendMessage("* game mode " + mode); }
	/**
	 * Any value is accepted here; Bukkit throws IllegalArgumentException outside 0 to the maximum
	 * health.
	 */
	public void setHealth(double health) { sendMessage("* health " + health); }
	public void setFoodLevel(int food) { sendMessage("* food " + food); }
	public void closeInventory() { open = null; sendMessage("* inventory closed"); }

	public void kickPlayer(String message) {
		Bukkit.players.remove(this);
		sendMessage("* kicked: " + message);
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		sendMessage("* inventory opened: " + inventory);
	}

	public void click(int slot) throws Exception {
		Inventory inventory = open;
		ItemStack item = inventory.getItem(slot);
		InventoryClickEvent e = new InventoryClickEvent(this, inventory, item);
		Bukkit.getPluginManager().callEvent(e);
		if (!e.isCancelled() && item != null) {
			inventory.setItem(slot, null);
			sendMessage("* took " + item);
		}
	}
}

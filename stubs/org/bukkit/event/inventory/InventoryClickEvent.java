// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	private Player who;
	private Inventory inventory;
	private ItemStack item;
	private boolean cancelled;

	/**
	 * Bukkit builds this event from a view, slot type, slot, click and action instead.
	 */
	public InventoryClickEvent(Player who, Inventory inventory, ItemStack item) { this.who = who; this.inventory = inventory; this.item = item; }
	public Player getWhoClicked() { return who; }
	public Inventory getInventory() { return inventory; }
	public ItemStack getCurrentItem() { return item; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}

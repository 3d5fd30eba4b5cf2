// Stand-in for the Bukkit API.
package org.bukkit.inventory;

/**
 * A concrete array-backed class here, whereas Bukkit's Inventory is an interface.
 */
public class Inventory {
	private ItemStack[] items;
	private String title;

	public Inventory(int size, String title) { items = new ItemStack[size]; this.title = title; }
	public String getTitle() { return title; }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }

	public String toString() {
		String s = title;
		for (int i = 0; i < items.length; i++) if (items[i] != null) s += ", " + i + ": " + items[i];
		return s;
	}
}

// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material { IRON_PICKAXE, STONE, GRASS, BARRIER }

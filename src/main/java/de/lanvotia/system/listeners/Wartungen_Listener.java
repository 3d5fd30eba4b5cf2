/*
 * Kicks a joining player with Manager.wartungenKickMessage while Manager.wartungen is true, unless
 * they hold wartungen.bypass. This listener acts only on joins.
 */
package de.lanvotia.system.listeners;

import de.lanvotia.system.Manager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Wartungen_Listener implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {

		Player p = e.getPlayer();

		if (Manager.wartungen && !p.hasPermission("wartungen.bypass")) {
			p.kickPlayer(Manager.wartungenKickMessage());
		}
	}

}

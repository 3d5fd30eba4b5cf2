/*
 * Inherits all of TPA_CMD_1_8 unchanged, including its static request map, which every subclass
 * shares.
 */
package de.lanvotia.system.commands;

public class TPA_CMD_1_11 extends TPA_CMD_1_8 {
}

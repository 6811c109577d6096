// Bukkit API stand-in (stubs/)
package org.bukkit.command;

public abstract class Command {
}

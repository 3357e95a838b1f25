// Stand-in for the Bukkit API, which these machines lack.
package org.bukkit.command;

/**
 * Has no members, unlike Bukkit's Command.
 */
public abstract class Command {
}

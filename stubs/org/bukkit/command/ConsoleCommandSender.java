// Stand-in for the Bukkit API (see README): only what the Greetings plug-in calls, with the real signatures.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender
{
}

// Stand-in for the Bukkit API (see README): only what the Greetings plug-in calls, with the real signatures.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends Entity, CommandSender
{
    boolean hasPlayedBefore();
}

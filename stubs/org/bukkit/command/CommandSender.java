// Stand-in for the Bukkit API (see README): only what the Greetings plug-in calls, with the real signatures.
package org.bukkit.command;

public interface CommandSender
{
    void sendMessage(String message);

    String getName();

    boolean isOp();

    boolean hasPermission(String name);
}

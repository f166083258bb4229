// Stand-in for the Bukkit API (see README): only what the Greetings plug-in calls, with the real signatures.
package org.bukkit.event;

/** Marks a class whose {@link EventHandler} methods the server calls. */
public interface Listener
{
}

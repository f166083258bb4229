// Stand-in for the Bukkit API (see README): only what the Greetings plug-in calls, with the real signatures.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager
{
    void registerEvents(Listener listener, Plugin plugin);
}

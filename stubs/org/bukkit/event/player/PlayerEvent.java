// Stand-in for the Bukkit API (see README): only what the Greetings plug-in calls, with the real signatures.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public abstract class PlayerEvent
{
    private final Player player;

    protected PlayerEvent(Player player)
    {
        this.player = player;
    }

    public final Player getPlayer()
    {
        return player;
    }
}

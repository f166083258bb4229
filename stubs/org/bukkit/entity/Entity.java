// Stand-in for the Bukkit API (see README): only what the Greetings plug-in calls, with the real signatures.
package org.bukkit.entity;

import org.bukkit.event.entity.EntityDamageEvent;

public interface Entity
{
    String getName();

    EntityDamageEvent getLastDamageCause();
}

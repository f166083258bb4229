// Stand-in for the Bukkit API (see README): only what the Greetings plug-in calls, with the real signatures.
package org.bukkit.event.entity;

public class EntityDamageEvent
{
    /** The causes of damage that Bukkit 1.16 knows. */
    public enum DamageCause
    {
        CONTACT, ENTITY_ATTACK, ENTITY_SWEEP_ATTACK, PROJECTILE, SUFFOCATION, FALL, FIRE, FIRE_TICK, MELTING, LAVA,
        DROWNING, BLOCK_EXPLOSION, ENTITY_EXPLOSION, VOID, LIGHTNING, SUICIDE, STARVATION, POISON, MAGIC, WITHER,
        FALLING_BLOCK, THORNS, DRAGON_BREATH, CUSTOM, FLY_INTO_WALL, HOT_FLOOR, CRAMMING, DRYOUT
    }

    private final DamageCause cause;

    public EntityDamageEvent(DamageCause cause)
    {
        this.cause = cause;
    }

    public DamageCause getCause()
    {
        return cause;
    }
}

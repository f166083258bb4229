// Stand-in for the Bukkit API (see README): only what the Greetings plug-in calls, with the real signatures.
package org.bukkit.projectiles;

/** What can shoot a projectile: a living entity, or a block such as a dispenser. */
public interface ProjectileSource
{
}

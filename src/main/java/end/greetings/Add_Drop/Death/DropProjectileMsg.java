/*
 * Passes "DropProjectileMsg" and "PROJECTILE" to the DropKillByAnotherEntity constructor and adds
 * nothing else.
 */
package end.greetings.Add_Drop.Death;

public class DropProjectileMsg extends DropKillByAnotherEntity {
    public DropProjectileMsg() {
        super("DropProjectileMsg", "PROJECTILE");
    }
}

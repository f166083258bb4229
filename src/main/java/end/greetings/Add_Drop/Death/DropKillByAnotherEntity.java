/*
 * Removes, from a message list in the config, every entry that equals the typed message ignoring
 * case, then saves the config. The no-argument constructor binds the DropDirectKillByEntityMSG
 * command to the KILLED list, and the two-argument constructor reuses the same logic for another
 * command and list. Only players and the console holding a permission named in Permessions are
 * served.
 */
package end.greetings.Add_Drop.Death;

import end.greetings.CustomClasses.RoleCheck;
import end.greetings.CustomClasses.StringBuilding;
import end.greetings.Greetings;

import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class DropKillByAnotherEntity implements CommandExecutor {
    /**
     * Overwritten on each command before it is read, so no result carries over between calls.
     */
    boolean hasperms = false;
    Plugin plugin = Greetings.getPlugin(Greetings.class);
    final String commandName;
    final String listName;

    public DropKillByAnotherEntity() {
        this("DropDirectKillByEntityMSG", "KILLED");
    }

    //DropProjectileMsg drops from the list PROJECTILE the same way
    DropKillByAnotherEntity(String commandName, String listName) {
        this.commandName = commandName;
        this.listName = listName;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        List<String> perms = plugin.getConfig().getStringList("Permessions");
        if(sender instanceof Player  ||  sender instanceof ConsoleCommandSender) {
            hasperms = RoleCheck.checkRole(perms,sender);
            if (hasperms && command.getName().equals(commandName)) {
                if (args.length >= 1) {
                    boolean found = false;
                    List<String> list = plugin.getConfig().getStringList(listName);
                    String msg = StringBuilding.Build(0, args, " ");
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).compareToIgnoreCase(msg) == 0) {
                            // Decrementing i after a removal makes the loop re-check the entry
                            // that shifted into this slot, so adjacent matches such as "Hi" and
                            // "hi" are both removed.
                            list.remove(i--);
                            found = true;
                        }
                    }
                    plugin.getConfig().set(listName, list);
                    plugin.saveConfig();
                    if (found)
                        sender.sendMessage(ChatColor.GREEN + "Msg Removed");
                    else
                        sender.sendMessage(ChatColor.RED + "can't find the Msg");
                } else//Wrong Format
                    sender.sendMessage(ChatColor.RED + "Wrong Command");
            }
        }
        // Returns true on every path, so senders without a role and other command names get no
        // reply from here.
        return true;
    }
}

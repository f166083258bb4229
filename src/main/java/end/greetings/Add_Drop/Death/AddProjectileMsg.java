/*
 * Appends a message to the PROJECTILE list in the plugin config for the AddProjectileMsg command.
 * All arguments are joined with spaces, and the message is skipped when SubCMDs.CheckExists
 * reports it is already present.
 */
package end.greetings.Add_Drop.Death;

import end.greetings.CustomClasses.StringBuilding;
import end.greetings.CustomClasses.SubCMDs;
import end.greetings.Greetings;

import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public class AddProjectileMsg implements CommandExecutor {
    Plugin plugin = Greetings.getPlugin(Greetings.class);
    boolean hasperms = false;
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        List<String> perms =  plugin.getConfig().getStringList("Permessions");
        // Unlike the sibling commands there is no sender-type test here, so every kind of sender
        // reaches the role check.
        hasperms = end.greetings.CustomClasses.RoleCheck.checkRole(perms,sender);
        if (hasperms) {
            if (command.getName().equals("AddProjectileMsg")) {
                // With no arguments the reply is Wrong Command and the list is left untouched.
                if (args.length >= 1) {
                    List<String> list = plugin.getConfig().getStringList("PROJECTILE");
                    String msg = StringBuilding.Build(0, args, " ");
                    boolean exists = SubCMDs.CheckExists(list, msg);
                    if (exists == false) {
                        list.add(msg);
                        plugin.getConfig().set("PROJECTILE",list);
                        sender.sendMessage(ChatColor.GREEN + "Message Added");
                        // The success reply is sent before the config file is written.
                        plugin.saveConfig();
                    } else//the message already exists
                        sender.sendMessage(ChatColor.RED + "Message Already Exists");
                } else
                    sender.sendMessage(ChatColor.RED + "Wrong Command");
            }
        }
        return true;
    }
}

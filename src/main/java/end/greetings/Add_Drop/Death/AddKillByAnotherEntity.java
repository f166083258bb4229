/*
 * Appends a message to the KILLED list in the plugin config when a permitted player or the console
 * runs AddDirectKillByEntityMSG. StringBuilding.Build joins all arguments from index 0 with spaces
 * into one message. SubCMDs.CheckExists decides whether that message is already listed, and only a
 * new one is appended, written back with set, and saved. Every outcome sends a green or red reply.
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
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public  class AddKillByAnotherEntity implements CommandExecutor{
    boolean hasperms = false;
    Plugin plugin = Greetings.getPlugin(Greetings.class);
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        List<String> perms =  plugin.getConfig().getStringList("Permessions");
        if(sender instanceof Player  ||  sender instanceof ConsoleCommandSender) {
            hasperms = end.greetings.CustomClasses.RoleCheck.checkRole(perms,sender);
            if (hasperms) {
                // The argument count is checked before the command name, so an empty call routed
                // here always replies Wrong Command.
                if (args.length >= 1) {
                    if (command.getName().equals("AddDirectKillByEntityMSG")) {
                        List<String> list = plugin.getConfig().getStringList("KILLED");
                        String msg = StringBuilding.Build(0, args," ");
                        boolean exists = SubCMDs.CheckExists(list, msg);
                        if (exists == false) {
                            list.add(msg);
                            // set puts the changed list back under KILLED so that saveConfig
                            // writes it out.
                            plugin.getConfig().set("KILLED", list);
                            sender.sendMessage(ChatColor.GREEN + "Message Added");
                            plugin.saveConfig();
                        } else//the message already exists
                            sender.sendMessage(ChatColor.RED + "Message Already Exists");
                    }
                } else//Wrong Format
                    sender.sendMessage(ChatColor.RED + "Wrong Command");
            }
        }
        return true;
    }
}

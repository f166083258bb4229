/*
 * Manages the greetings list for returning players, kept under "Greetings_Old_Player" in the
 * plugin config, through a set, a show and a reset-to-default command. A sender passes only if it
 * is a player or the console and RoleCheck.checkRole accepts it against the "Permessions" list;
 * otherwise the call ends silently. Setting builds one string from the arguments and splits it
 * into entries, and both setting and resetting save the config at once.
 */
package end.greetings.ImportMSGS.Greetings;

import end.greetings.CustomClasses.RoleCheck;
import end.greetings.CustomClasses.StringBuilding;
import end.greetings.Greetings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Frequent_Joiner_Import_Messages implements CommandExecutor{

String msgs;
Plugin plugin = Greetings.getPlugin(Greetings.class);
boolean hasPerms = false;

@Override
public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
// The list is read even for senders the gate will turn away.
List<String> perms = plugin.getConfig().getStringList("Permessions");
if(sender instanceof Player || sender instanceof ConsoleCommandSender) {
hasPerms = RoleCheck.checkRole(perms, sender);
}if(!(sender instanceof Player || sender instanceof ConsoleCommandSender) || hasPerms == false) {
    return true;
}else {
    //Set the new messages
    if(command.getName().equals("SetOldPlayersGreetings")) {
        if(args.length == 0) {
            sender.sendMessage(ChatColor.RED + "No Greetings Given");
            sender.sendMessage(ChatColor.RED + "Example : /Welcome <New Welcoming MSGs>");
        }else {
            //New MSGs builder
            msgs = StringBuilding.Build(0, args, " ");
            // Splitting "Hello again , Good to see you" on " , " yields two entries; a lone comma
            // without surrounding spaces does not split.
            String[] newMSG = msgs.split(" , ");
            List<String> list = new ArrayList<>();
            // Collections.addAll fills a growable list, so the stored value is a plain list rather
            // than a fixed-size array view.
            Collections.addAll(list, newMSG);
            plugin.getConfig().set("Greetings_Old_Player", list);
            plugin.saveConfig();
            sender.sendMessage(ChatColor.GREEN + "Greetings has been updated");
        }
    }
//Now I want to show an echo of joining messages for old players 
if(command.getName().equals("ShowOldPlayersGreetings")) {
    List<String> list = plugin.getConfig().getStringList("Greetings_Old_Player");
    // Entries are shown on one line, joined by the same " , " separator the set command splits on.
    String messages = StringBuilding.Build(0, list, " , ");
    sender.sendMessage(ChatColor.GREEN + "All Messages: " + messages);
}
//Reseting The messages to default config
if(command.getName().equals("SetOldPlayersDefaultGreetings")) {
    List<String> list = plugin.getConfig().getStringList("Default_Greetings_Old_Player");
    // If "Default_Greetings_Old_Player" is missing, getStringList returns an empty list, which
    // then clears the current greetings.
    plugin.getConfig().set("Greetings_Old_Player", list);
    plugin.saveConfig();
    sender.sendMessage(ChatColor.GREEN + "Greetings are set to default");
}
}
// Always returns true, so Bukkit never prints the command's usage text, even for refused senders
// or missing arguments.
return true;
}
}

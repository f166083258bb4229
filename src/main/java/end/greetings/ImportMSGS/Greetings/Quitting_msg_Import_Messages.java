/*
 * Sets, shows and resets the quit messages held under "Quittings" in the plugin config. The same
 * gate as the greeting commands applies: only a player or the console whose check against the
 * "Permessions" list passes in RoleCheck.checkRole gets a response. New messages arrive as
 * arguments, are split into entries on " , " and saved right away.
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

public class Quitting_msg_Import_Messages implements CommandExecutor {

String msgs;
Plugin plugin = Greetings.getPlugin(Greetings.class);
boolean permsbool = false;

@Override
public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    if(sender instanceof Player || sender instanceof ConsoleCommandSender) {
List<String> perms = plugin.getConfig().getStringList("Permessions");
// Stored in a field, so the value stays between calls; it is refreshed here before every use.
permsbool = RoleCheck.checkRole(perms, sender);
    }if (!(sender instanceof Player || sender instanceof ConsoleCommandSender) || permsbool == false) {
        return true;
    }else {
    if(command.getName().equals("SetQuittings")) {
        if(args.length == 0) {
sender.sendMessage(ChatColor.RED + "No Quittings Given");
sender.sendMessage(ChatColor.RED + "Example : /Welcome <New Quitting MSGs>");
        }else {
//New MSGs builder
msgs = StringBuilding.Build(0, args, " ");
// "Bye , See you soon" becomes two entries, "Bye" and "See you soon".
String[] newMSG = msgs.split(" , ");
List<String> list = new ArrayList<>();
Collections.addAll(list, newMSG);
plugin.getConfig().set("Quittings", list);
plugin.saveConfig();
sender.sendMessage(ChatColor.GREEN + "Quittings has been updated");
        }
    }
if(command.getName().equals("ShowQuittings")) {
List<String> list = plugin.getConfig().getStringList("Quittings");
String messages = StringBuilding.Build(0, list, " , ");
sender.sendMessage(ChatColor.GREEN + "All Messages: " + messages);
}
//Reseting The messages to default config
if(command.getName().equals("SetDefaultQuittings")) {
// An absent "Default_Quittings" key yields an empty list, so this reset would leave "Quittings"
// empty.
List<String> list = plugin.getConfig().getStringList("Default_Quittings");
plugin.getConfig().set("Quittings", list);
plugin.saveConfig();
sender.sendMessage(ChatColor.GREEN + "Quittings are set to default");
}
}
return true;
}
}

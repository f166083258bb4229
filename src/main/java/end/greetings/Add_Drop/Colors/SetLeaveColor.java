/*
 * Handles the SetLeaveColor command. A permitted player or the console passes one hex value, which
 * is stored under Leave_Color and converted by HexToInt into RGB ints. After the config is saved,
 * the sender gets a confirmation shown in the new colour.
 */
package end.greetings.Add_Drop.Colors;

import end.greetings.CustomClasses.HexToInt;
import end.greetings.Greetings;

import java.awt.Color;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class SetLeaveColor implements CommandExecutor {
    Plugin plugin = Greetings.getPlugin(Greetings.class);
    boolean hasperms = false;

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        List<String> perms =  plugin.getConfig().getStringList("Permessions");
        // Senders that are neither players nor the console, such as command blocks, get no reply
        // at all.
        if(sender instanceof Player  ||  sender instanceof ConsoleCommandSender) {
            hasperms = end.greetings.CustomClasses.RoleCheck.checkRole(perms,sender);
            if (hasperms) {
                if (command.getName().equals("SetLeaveColor")) {
                    if (args.length == 1) {
                        plugin.getConfig().set("Leave_Color", args[0]);
                        int[] ints = HexToInt.turnHexIntoRgb(args[0]);
                        plugin.saveConfig();
                        sender.sendMessage(net.md_5.bungee.api.ChatColor.of(new Color(ints[0],ints[1],ints[2])) + "Color Changed To The Current Color");
                    } else
                        sender.sendMessage(ChatColor.RED + "Wrong Command");
                }
            }
        }
        // Always true, so Bukkit never prints the command's usage text, even after a wrong
        // argument count.
        return true;
    }
}

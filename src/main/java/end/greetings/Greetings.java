package end.greetings;

import end.greetings.Add_Drop.Roles.Perms_Change;
import end.greetings.ImportMSGS.Greetings.First_Time_Join_Import_Messages;
import end.greetings.ImportMSGS.Greetings.Frequent_Joiner_Import_Messages;
import end.greetings.ImportMSGS.Greetings.Quitting_msg_Import_Messages;
import end.greetings.eventhandling.Death;
import end.greetings.eventhandling.Quit;
import end.greetings.eventhandling.Welcome;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point. It builds every executor and listener, loads the config, binds commands, and
 * registers events.
 */
public final class Greetings extends JavaPlugin {
    @Override
    public void onEnable() {
        //import messages
        First_Time_Join_Import_Messages welcoming_msg = new First_Time_Join_Import_Messages();
        // The executors are created before the config is loaded. They read the config on each
        // command, not at construction, so this order is fine.
        Frequent_Joiner_Import_Messages frequent_joiner_import_messages = new Frequent_Joiner_Import_Messages();
        Quitting_msg_Import_Messages quitting_msg_import_messages = new Quitting_msg_Import_Messages();

        //test-commands
        Welcome welcome = new Welcome();
        Quit quit = new Quit();

        //permessions
        Perms_Change perms_change = new Perms_Change();

        //show and set default messages of entry and exit

        end.greetings.Add_Drop.Greetings.Greetings greetings = new end.greetings.Add_Drop.Greetings.Greetings();
        end.greetings.Add_Drop.Greetings.Quittings quittings = new end.greetings.Add_Drop.Greetings.Quittings();
        end.greetings.Add_Drop.Greetings.OldPlayers oldPlayers = new end.greetings.Add_Drop.Greetings.OldPlayers();
        end.greetings.Add_Drop.Colors.SetLeaveColor setLeaveColor = new end.greetings.Add_Drop.Colors.SetLeaveColor();
        end.greetings.Add_Drop.Colors.SetJoinColor setJoinColor = new end.greetings.Add_Drop.Colors.SetJoinColor();

        //death msgs
        Death death = new Death();
        //add the message people get when they die from another entity
        end.greetings.Add_Drop.Death.AddKillByAnotherEntity addKillByAnotherEntity = new end.greetings.Add_Drop.Death.AddKillByAnotherEntity();
        //Drop the message people get when they die from another entity
        end.greetings.Add_Drop.Death.DropKillByAnotherEntity dropKillByAnotherEntity = new end.greetings.Add_Drop.Death.DropKillByAnotherEntity();
        //Show the messages people get when they die from another entity
        end.greetings.ImportMSGS.Death.ShowKilledByAnotherEntity showKilledByAnotherEntity = new end.greetings.ImportMSGS.Death.ShowKilledByAnotherEntity();
        //Show messages we get when we die of other causes
        end.greetings.ImportMSGS.Death.ShowKillsByOtherCauses showKillsByOtherCauses = new end.greetings.ImportMSGS.Death.ShowKillsByOtherCauses();
        //Add The Messages People Get When They Die By Other Means
        end.greetings.Add_Drop.Death.AddOtherCausesDeath addOtherCausesDeath = new end.greetings.Add_Drop.Death.AddOtherCausesDeath();
        //Drop The Messages People Get When They Die By Other Means
        end.greetings.Add_Drop.Death.DropOtherCausesDeath dropOtherCausesDeath = new end.greetings.Add_Drop.Death.DropOtherCausesDeath();
        //Show projectile death messages
        end.greetings.ImportMSGS.Death.ShowDeathByProjectiles showDeathByProjectiles = new end.greetings.ImportMSGS.Death.ShowDeathByProjectiles();
        //Add Projectile Death MSGs
        end.greetings.Add_Drop.Death.AddProjectileMsg addProjectileMsg = new end.greetings.Add_Drop.Death.AddProjectileMsg();
        //Drop Projectile Death MSGs
        end.greetings.Add_Drop.Death.DropProjectileMsg dropProjectileMsg = new end.greetings.Add_Drop.Death.DropProjectileMsg();
        //set death color
        end.greetings.Add_Drop.Colors.SetDeathColor setDeathColor = new end.greetings.Add_Drop.Colors.SetDeathColor();

        //initiate plugin information
        System.out.println("Greetings is on!");

        //for saving and creating the config
        this.getConfig().options().copyDefaults(true);
        // With copyDefaults on, keys missing from an existing config.yml are filled from the
        // bundled defaults. saveDefaultConfig only writes the bundled file when none exists yet.
        saveDefaultConfig();

        //the main command set
        this.getCommand("SetGreetings").setExecutor(welcoming_msg);
        // One executor serves several commands and tells them apart by command name.
        this.getCommand("ShowGreetings").setExecutor(welcoming_msg);
        this.getCommand("SetDefaultGreetings").setExecutor(welcoming_msg);
        this.getCommand("SetQuittings").setExecutor(quitting_msg_import_messages);
        this.getCommand("ShowQuittings").setExecutor(quitting_msg_import_messages);
        this.getCommand("SetDefaultQuittings").setExecutor(quitting_msg_import_messages);
        this.getCommand("SetOldPlayersGreetings").setExecutor(frequent_joiner_import_messages);
        this.getCommand("ShowOldPlayersGreetings").setExecutor(frequent_joiner_import_messages);
        this.getCommand("SetOldPlayersDefaultGreetings").setExecutor(frequent_joiner_import_messages);

        //test commands
        this.getCommand("WcNew").setExecutor(welcome);
        this.getCommand("Wc").setExecutor(welcome);
        this.getCommand("Bye").setExecutor(quit);

        //roles command
        this.getCommand("RoleChange").setExecutor(perms_change);
        this.getCommand("ShowRoles").setExecutor(perms_change);
        this.getCommand("SetDefaultRoles").setExecutor(perms_change);

        //showing the commands for the entry & quit
        this.getCommand("Greetings").setExecutor(greetings);
        this.getCommand("Quittings").setExecutor(quittings);
        this.getCommand("OldPlayersGreetings").setExecutor(oldPlayers);

        //set colour of announcements for join/Leave
        this.getCommand("SetLeaveColor").setExecutor(setLeaveColor);
        this.getCommand("SetJoinColor").setExecutor(setJoinColor);

        //the commands for showing the death messages when a player dies by other entities
        this.getCommand("AddDirectKillByEntityMSG").setExecutor(addKillByAnotherEntity);
        this.getCommand("DropDirectKillByEntityMSG").setExecutor(dropKillByAnotherEntity);
        this.getCommand("ShowOtherEntityMsgs").setExecutor(showKilledByAnotherEntity);
        this.getCommand("ShowOtherCausesMsgs").setExecutor(showKillsByOtherCauses);
        this.getCommand("AddDeathByOtherCausesMSG").setExecutor(addOtherCausesDeath);
        this.getCommand("DropDeathByOtherCausesMSG").setExecutor(dropOtherCausesDeath);
        this.getCommand("ShowProjectileMSGs").setExecutor(showDeathByProjectiles);
        this.getCommand("AddProjectileMsg").setExecutor(addProjectileMsg);
        this.getCommand("DropProjectileMsg").setExecutor(dropProjectileMsg);
        this.getCommand("RIP").setExecutor(death);
        this.getCommand("SetDeathColor").setExecutor(setDeathColor);

        //events
        this.getServer().getPluginManager().registerEvents(welcome,this);
        this.getServer().getPluginManager().registerEvents(quit,this);
        this.getServer().getPluginManager().registerEvents(death,this);

        // Writes the defaults merged by copyDefaults into the file on disk.
        this.saveConfig();
    }

    @Override
    public void onDisable() {
        System.out.println("Greetings is off!");
        // Flushes the in-memory config, including any values set but not yet saved.
        this.saveConfig();
    }
}

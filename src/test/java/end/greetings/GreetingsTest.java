/*
 * Checks plugin loading, the role check in front of every command, role management, and the colour
 * commands, using what console lines print and the keys saved in config.yml.
 */
package end.greetings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.yaml.snakeyaml.Yaml;

class GreetingsTest extends PluginTest
{
    @Test
    @SuppressWarnings("unchecked")
    void loadsWithEveryCommandOfPluginYmlBoundAndConfigSaved() throws Exception
    {
        assertTrue(new File(folder, "Greetings/config.yml").exists());
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        for (String name : ((Map<String, Object>) description.get("commands")).keySet())
        {
            // Each command runs with no arguments, and the test fails only if the output mentions
            // an unknown command or an internal error.
            String printed = run(name);
            assertFalse(printed.contains("Unknown command") || printed.contains("internal error"), name + ": " + printed);
        }
    }

    @Test
    void onlySendersWithARoleAreServed() throws Exception
    {
        run("join Bob", "perm Bob vip");
        // Bob holds only the vip permission, which is not yet a role, so the command prints
        // nothing.
        assertEquals("", run("Bob: ShowGreetings"));
        run("RoleChange add vip");
        assertTrue(run("Bob: ShowOtherEntityMsgs").startsWith("[to Bob] " + GREEN + "All Messages: "));
        // Carl is made an operator without any role permission, and the reply shows that operators
        // are served too.
        run("op Carl", "join Carl");
        assertTrue(run("Carl: ShowGreetings").startsWith("[to Carl] " + GREEN + "All Messages: "));
    }

    @Test
    void rolesAreChangedShownAndResetByOperatorsOnly() throws Exception
    {
        // Role names are compared ignoring case, so "admins" counts as the existing "Admins".
        assertEquals(GREEN + "Admins Was Added Successfully, You Check All Roles Using /showroles\n" + RED + "Role Already Exists\n",
                run("RoleChange add Admins", "RoleChange add admins"));
        assertEquals(GREEN + "All Roles Are: New_Greetings.use , Admins\n", run("ShowRoles"));
        assertEquals(GREEN + "Successfully Dropped Admins From Roles You Can Check All Roles Using  /showroles\n", run("RoleChange drop Admins"));
        assertEquals(Collections.singletonList("New_Greetings.use"), saved("Permessions"));
        assertEquals(RED + "Wrong Command\n" + RED + "Wrong Command\n", run("RoleChange swap Admins", "RoleChange add"));

        // Running SetDefaultRoles twice still leaves the single default role, so a reset adds no
        // duplicates.
        run("RoleChange add Admins", "SetDefaultRoles", "SetDefaultRoles");
        assertEquals(GREEN + "All Roles Are: New_Greetings.use\n", run("ShowRoles"));
        run("RoleChange add Mods");
        assertEquals(Arrays.asList("New_Greetings.use", "Mods"), saved("Permessions"));

        run("perm Bob New_Greetings.use", "join Bob");
        // Bob holds the default role yet gets no reply, so these two commands are for operators
        // only.
        assertEquals("", run("Bob: ShowRoles", "Bob: SetDefaultRoles"));
    }

    @ParameterizedTest
    @CsvSource({"SetJoinColor, Join_Color", "SetLeaveColor, Leave_Color", "SetDeathColor, Death_Color"})
    void colourCommandsSaveTheColourAndAnswerInIt(String command, String key) throws Exception
    {
        String orange = colour(0xFF8000) + "Color Changed To The Current Color\n";
        // Both spellings are accepted, and the saved value is upper-case without the #.
        assertEquals(orange + orange, run(command + " #ff8000", command + " FF8000"));
        assertEquals("FF8000", saved(key));
        // An unreadable colour still counts as a change and answers in black, because HexToInt
        // gives {0, 0, 0}.
        assertEquals(colour(0) + "Color Changed To The Current Color\n", run(command + " orange"));
        assertEquals(RED + "Wrong Command\n", run(command));
    }
}

/*
 * Checks the join, quit and death listeners and the test commands by running console lines and
 * comparing everything they print. Each broadcast message is expected twice, once after a "[to
 * Name]" prefix and once bare. Colours are compared as chat colour codes built from the same RGB
 * values that the set-colour commands save.
 */
package end.greetings;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.md_5.bungee.api.ChatColor;

import org.junit.jupiter.api.Test;

class EventsTest extends PluginTest
{
    @Test
    void joinsGreetFirstTimeAndReturningPlayersInTheJoinColour() throws Exception
    {
        run("SetGreetings Hi %player%", "SetOldPlayersGreetings Back %player%", "SetJoinColor FF0000");
        String red = colour(0xFF0000);
        assertEquals("[to Alice] " + red + "Hi Alice\n" + red + "Hi Alice\n", run("join Alice"));
        run("quit Alice");
        assertEquals("[to Alice] " + red + "Back Alice\n" + red + "Back Alice\n", run("join Alice"));
    }

    @Test
    void quitsAreAnnouncedInTheLeaveColour() throws Exception
    {
        run("SetQuittings Bye %player%", "SetLeaveColor 00FF00", "join Bob", "join Carl");
        String green = colour(0x00FF00);
        assertEquals("[to Carl] " + green + "Bye Bob\n" + green + "Bye Bob\n", run("quit Bob"));
    }

    @Test
    void deathsTakeTheListOfTheirCause() throws Exception
    {
        run("join Alice", "SetDeathColor 0000FF");
        String blue = colour(0x0000FF);
        // The FALL, KILLED and PROJECTILE lists are not set here, so these lines rely on the
        // entries already in the config.
        assertEquals("[to Alice] " + blue + "Alice hit the ground too hard\n" + blue + "Alice hit the ground too hard\n", run("die Alice FALL"));
        assertEquals("[to Alice] " + blue + "Alice was slain by Zombie\n" + blue + "Alice was slain by Zombie\n", run("die Alice ENTITY_ATTACK Zombie"));
        assertEquals("[to Alice] " + blue + "Alice was shot by Skeleton\n" + blue + "Alice was shot by Skeleton\n", run("die Alice PROJECTILE Skeleton"));
    }

    @Test
    void testCommandsShowTheSendersOwnMessages() throws Exception
    {
        run("SetGreetings Hi %player%", "SetOldPlayersGreetings Back %player%", "SetQuittings Bye %player%");
        // These expect FFFF55 for join and quit and FF5555 for /RIP, the colours the config holds
        // before any colour command runs.
        String yellow = colour(0xFFFF55);
        assertEquals(yellow + "Hi CONSOLE\n" + yellow + "Back CONSOLE\n" + yellow + "Bye CONSOLE\n", run("WcNew", "Wc", "Bye"));
        assertEquals(colour(0xFF5555) + "CONSOLE hit the ground too hard\n" + RED + "Wrong Death Cause\n" + RED + "Wrong Command\n",
                run("RIP fall", "RIP nothing", "RIP"));
    }

    @Test
    void emptyListsKeepTheServersOwnMessages() throws Exception
    {
        // Adding and then dropping the only entry leaves each list empty, so the listeners keep
        // the server's own join, quit and death messages, and WcNew reports that none exist.
        run("SetGreetings Hi", "Greetings drop Hi", "SetQuittings Bye", "Quittings drop Bye", "DropDeathByOtherCausesMSG void %player% fell out of the world");
        String yellow = ChatColor.YELLOW.toString();
        assertEquals("[to Dan] " + yellow + "Dan joined the game\n" + yellow + "Dan joined the game\n", run("join Dan"));
        assertEquals("[to Dan] Dan died\nDan died\n", run("die Dan VOID"));
        assertEquals(yellow + "Dan left the game\n", run("quit Dan"));
        assertEquals(RED + "No Messages Found\n", run("WcNew"));
    }
}

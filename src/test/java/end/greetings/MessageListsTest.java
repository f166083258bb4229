/*
 * Checks the commands that set, show, add to, drop from and reset the message lists. The join and
 * quit lists share one parameterised test because their commands differ mostly in reply texts. The
 * two killer lists share another, and the per-cause death lists, whose cause name may be typed in
 * any case, get their own test.
 */
package end.greetings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class MessageListsTest extends PluginTest
{
    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
            "SetGreetings|ShowGreetings|Greetings|SetDefaultGreetings|Greetings|Greetings has been updated|Msg Removed|can't find the Msg|No Greetings Given",
            "SetOldPlayersGreetings|ShowOldPlayersGreetings|OldPlayersGreetings|SetOldPlayersDefaultGreetings|Greetings_Old_Player|Greetings has been updated|Message Removed|can't find the message|No Greetings Given",
            "SetQuittings|ShowQuittings|Quittings|SetDefaultQuittings|Quittings|Quittings has been updated|Message Removed|can't find the message|No Quittings Given"})
    void joinAndQuitListsAreSetShownChangedAndReset(String set, String show, String addDrop, String setDefault, String key,
            String updated, String removed, String notFound, String noneGiven) throws Exception
    {
        // A set command splits its text at the commas, so "a , b" saves the two entries a and b.
        assertEquals(GREEN + updated + "\n", run(set + " a , b"));
        assertEquals(Arrays.asList("a", "b"), saved(key));
        assertEquals(GREEN + "All Messages: a , b\n", run(show));
        // Duplicates are detected ignoring case, so the second add is refused.
        assertEquals(GREEN + "Message Added\n" + RED + "Message Already Exists\n", run(addDrop + " add Hello there", addDrop + " add hello THERE"));
        assertEquals(Arrays.asList("a", "b", "Hello there"), saved(key));
        // Dropping also ignores case, and the second drop finds nothing because the entry is
        // already gone.
        assertEquals(GREEN + removed + "\n" + RED + notFound + "\n", run(addDrop + " drop HELLO there", addDrop + " drop Hello there"));
        assertEquals(Arrays.asList("a", "b"), saved(key));
        // The two wrong-format replies differ in the case of "command", so both spellings are
        // expected.
        assertEquals(RED + "Wrong Command\n" + RED + "Wrong command\n", run(addDrop + " swap a", addDrop + " add"));
        assertTrue(run(setDefault).startsWith(GREEN));
        // A reset copies the Default_ list of the same key over the current one.
        assertEquals(saved("Default_" + key), saved(key));
        // A set command with no text first gives the list's "none given" reply.
        assertTrue(run(set).startsWith(RED + noneGiven + "\n"));
    }

    @ParameterizedTest
    @CsvSource({"AddDirectKillByEntityMSG, ShowOtherEntityMsgs, DropDirectKillByEntityMSG, KILLED",
            "AddProjectileMsg, ShowProjectileMSGs, DropProjectileMsg, PROJECTILE"})
    void killerListsAreAddedShownAndDropped(String add, String show, String drop, String key) throws Exception
    {
        assertEquals(GREEN + "Message Added\n" + RED + "Message Already Exists\n" + RED + "Wrong Command\n",
                run(add + " %killer% got %player%", add + " %KILLER% got %player%", add));
        // The new entry is appended after the entries the list already held, so only the end of
        // the output is checked.
        assertTrue(run(show).endsWith(" , %killer% got %player%\n"));
        assertEquals(GREEN + "Msg Removed\n" + RED + "can't find the Msg\n" + RED + "Wrong Command\n",
                run(drop + " %killer% GOT %player%", drop + " %killer% got %player%", drop));
        // After one add and one drop a single entry remains, so the list started with one.
        assertEquals(1, ((List<?>) saved(key)).size());
    }

    @Test
    void otherCauseListsAreAddedShownAndDropped() throws Exception
    {
        assertEquals(GREEN + "Message Added\n" + RED + "Message Already Exists\n",
                run("AddDeathByOtherCausesMSG lava %player% swam in lava", "AddDeathByOtherCausesMSG LAVA %player% SWAM in lava"));
        // The LAVA list starts with one entry, and the cause typed as "lava" is matched to that
        // key.
        assertEquals(Arrays.asList("%player% tried to swim in lava", "%player% swam in lava"), saved("LAVA"));
        assertEquals(GREEN + "All Messages: %player% tried to swim in lava , %player% swam in lava\n", run("ShowOtherCausesMsgs lava"));
        assertEquals(GREEN + "Msg Removed\n" + RED + "can't find the Msg\n",
                run("DropDeathByOtherCausesMSG Lava %player% swam in lava", "DropDeathByOtherCausesMSG Lava %player% swam in lava"));
        // Each of the three commands answers an unknown cause with its own reply text.
        assertEquals(RED + "Wrong Death Cause\n" + RED + "Couldn't find death cause\n" + RED + "The Death Cause Doesn't Exist\n",
                run("AddDeathByOtherCausesMSG nothing x", "ShowOtherCausesMsgs nothing", "DropDeathByOtherCausesMSG nothing x"));
    }
}

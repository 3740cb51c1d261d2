/*
 * Checks that AppLogger and PrefixedLogger write each of Log's five levels under the caller's tag
 * with a fixed decoded prefix, and pass any throwable through. Each logged entry is flattened to
 * priority, message and throwable, so a call without a throwable shows null in that place.
 */
package com.ixvilix.jailescape;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {
    /**
     * Priorities in the order the tests call the levels, from verbose to error.
     */
    private static final List<Integer> LEVELS = List.of(Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR);

    private static List<String> logged(String tag) {
        List<String> logs = new ArrayList<>();
        // Only entries under the prefixed tag count; a line logged under the bare tag would not be
        // found.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(StringDecoder.decode("OD4w") + tag)) {
            logs.add(item.type + " " + item.msg + " " + item.throwable);
        }
        return logs;
    }

    @Test
    public void appLoggerLogsEachLevelUnderThePrefixedTag() {
        AppLogger.verbose("A", "m");
        AppLogger.debug("A", "m");
        AppLogger.info("A", "m");
        AppLogger.warn("A", "m");
        AppLogger.error("A", "m");
        List<String> expected = new ArrayList<>();
        for (int level : LEVELS) {
            expected.add(level + " m null");
        }
        assertEquals(expected, logged("A"));
    }

    @Test
    public void prefixedLoggerLogsEachLevelWithAndWithoutThrowable() {
        Throwable t = new Throwable("t");
        PrefixedLogger.verbose("P", "m");
        PrefixedLogger.verbose("P", "m", t);
        PrefixedLogger.debug("P", "m");
        PrefixedLogger.debug("P", "m", t);
        PrefixedLogger.info("P", "m");
        PrefixedLogger.info("P", "m", t);
        PrefixedLogger.warn("P", "m");
        PrefixedLogger.warn("P", "m", t);
        PrefixedLogger.error("P", "m");
        PrefixedLogger.error("P", "m", t);
        List<String> expected = new ArrayList<>();
        // Each level is expected twice, first without and then with the throwable, matching the
        // call order above.
        for (int level : LEVELS) {
            expected.add(level + " m null");
            expected.add(level + " m " + t);
        }
        assertEquals(expected, logged("P"));
    }
}

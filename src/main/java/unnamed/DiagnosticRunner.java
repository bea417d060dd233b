/*
 * Offers small standalone helpers that share no state: static printers that each write one
 * StringTable.decode result to standard output, methods that always throw, clock comparisons, date
 * getters and short counting loops. None of the methods calls another, so any of them can be
 * called in any order or repeatedly. The instance methods read no fields, so a single
 * DiagnosticRunner can serve any number of callers.
 */
package unnamed;

import java.util.Date;

public class DiagnosticRunner {
    /**
     * Ignores args entirely, and like every printer below it prints the decoded text followed by a
     * line separator. A null args array is accepted because it is never read.
     */
    public static void printBanner(String[] args) { System.out.println(StringTable.decode("")); }
    public static void printSummary(String[] args) { System.out.println(StringTable.decode("")); }
    public static void printHeader(String[] args) { System.out.println(StringTable.decode("")); }
    public static void printFooter(String[] args) { System.out.println(StringTable.decode("")); }
    public static void printDetails(String[] args) { System.out.println(StringTable.decode("")); }
    public static void printStatus(String[] args)  { System.out.println(StringTable.decode("")); }
    public static void printWarning(String[] args) { System.out.println(StringTable.decode("")); }
    public static void printUsage(String[] args)   { System.out.println(StringTable.decode("")); }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException, so callers need no throws clause and can reach the decoded message through
     * getCause().
     */
    public void throwWrappedError() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes up to three separate clock readings, so the two tests do not compare the same second
     * value. With start 1000 and a second read of 1000, the less-than test fails; if the third
     * read is 1001, the equality test fails too and the last message is printed.
     */
    public void checkClockDriftA() {
        long start = System.currentTimeMillis();
        // This branch runs only when the wall clock stepped backwards between the first two reads,
        // for example after a system time change.
        if (System.currentTimeMillis() < start) System.out.println(StringTable.decode(""));
        else if (System.currentTimeMillis() == start) System.out.println(StringTable.decode(""));
        else System.out.println(StringTable.decode(""));
    }

    public void checkClockDriftB() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println(StringTable.decode(""));
        else if (System.currentTimeMillis() == start) System.out.println(StringTable.decode(""));
        else System.out.println(StringTable.decode(""));
    }

    /**
     * Every call builds a fresh Date holding the current time. Two calls therefore yield distinct
     * mutable objects, and changing one never affects another caller's copy.
     */
    public Date getNowDate() {
        return new Date();
    }

    public Date getRunDate() {
        return new Date();
    }

    public Date getUtcDate() {
        return new Date();
    }

    /**
     * Behaves like throwWrappedError: the wrapping RuntimeException always escapes to the caller.
     */
    public void throwWrappedErrorB() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getSessionDate() {
        return new Date();
    }

    /**
     * Mirrors checkClockDriftA. Each call reads System.currentTimeMillis twice when the first test
     * succeeds and three times otherwise.
     */
    public void checkClockDriftC() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println(StringTable.decode(""));
        else if (System.currentTimeMillis() == start) System.out.println(StringTable.decode(""));
        else System.out.println(StringTable.decode(""));
    }

    public Date getStartDate() {
        return new Date();
    }

    public Date getRefreshDate() {
        return new Date();
    }

    public void checkClockDriftD() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println(StringTable.decode(""));
        else if (System.currentTimeMillis() == start) System.out.println(StringTable.decode(""));
        else System.out.println(StringTable.decode(""));
    }

    public void checkClockDriftE() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println(StringTable.decode(""));
        else if (System.currentTimeMillis() == start) System.out.println(StringTable.decode(""));
        else System.out.println(StringTable.decode(""));
    }

    public void checkClockDriftF() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println(StringTable.decode(""));
        else if (System.currentTimeMillis() == start) System.out.println(StringTable.decode(""));
        else System.out.println(StringTable.decode(""));
    }

    /**
     * Returns the current time with no offset added, exactly like getNowDate.
     */
    public Date getExpiryDate() {
        return new Date();
    }

    public void checkClockDriftG() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println(StringTable.decode(""));
        else if (System.currentTimeMillis() == start) System.out.println(StringTable.decode(""));
        else System.out.println(StringTable.decode(""));
    }

    public void checkClockDriftH() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println(StringTable.decode(""));
        else if (System.currentTimeMillis() == start) System.out.println(StringTable.decode(""));
        else System.out.println(StringTable.decode(""));
    }

    public Date getCreatedDate() {
        return new Date();
    }

    public Date getUpdatedDate() {
        return new Date();
    }

    public void checkClockDriftI() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println(StringTable.decode(""));
        else if (System.currentTimeMillis() == start) System.out.println(StringTable.decode(""));
        else System.out.println(StringTable.decode(""));
    }

    public void checkClockDriftJ() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println(StringTable.decode(""));
        else if (System.currentTimeMillis() == start) System.out.println(StringTable.decode(""));
        else System.out.println(StringTable.decode(""));
    }

    public Date getStartedDate() {
        return new Date();
    }

    public Date getOpenedDate() {
        return new Date();
    }

    public void checkClockDriftK() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println(StringTable.decode(""));
        else if (System.currentTimeMillis() == start) System.out.println(StringTable.decode(""));
        else System.out.println(StringTable.decode(""));
    }

    public void checkClockDriftL() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println(StringTable.decode(""));
        else if (System.currentTimeMillis() == start) System.out.println(StringTable.decode(""));
        else System.out.println(StringTable.decode(""));
    }

    /**
     * Returns the current time, not a later moment.
     */
    public Date getDeadlineDate() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns. It neither sleeps nor yields, so the
     * pause it gives is negligible.
     */
    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void pauseShortly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same ten empty iterations as pauseBriefly. Raising the bound would still not block, because
     * the loop only spins the current thread.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

}

/*
 * Groups standalone helpers with no fields and no shared state, so calls can come in any order.
 * Each static print method writes one line, the string returned by StringTable.lookup, to standard
 * output. Instance methods fall into four kinds: some always throw a RuntimeException wrapping a
 * checked Exception, some return a new Date for the current time, some read
 * System.currentTimeMillis() again after a start reading and print one of three lines, and some
 * run an empty counted loop.
 */
package unnamed;

import java.util.Date;

public class PlaceholderLogger {
    /**
     * The printed line does not depend on args, so any array, including null, gives the same
     * output; the same holds for every print method below.
     */
    public static void printNotice(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public static void printBanner(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public static void printSummary(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public static void printNote(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public static void printFooter(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public static void printDivider(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public static void printLine(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public static void printDetails(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public static void printCopyright(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public void throwWrapped() {
        try {
            // Throwing inside try and catching at once turns the checked Exception into an
            // unchecked one, so the method needs no throws clause.
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            // The original Exception is kept as the cause, so callers can read its message through
            // getCause(). The method never returns normally.
            throw new RuntimeException(e);
        }
    }
    /**
     * Each call builds a fresh mutable Date holding the wall-clock time in milliseconds, so
     * changing the returned object does not affect later calls.
     */
    public Date currentDate() {
        Date date = new Date();
        return date;
    }
    public void checkTimeDrift() {
        long start = System.currentTimeMillis();
        // The clock is read up to twice more after start. Example: start is 1000, the first
        // re-read of 1000 fails the less-than test, and a second re-read of 1001 fails the
        // equality test, so the else branch prints even though the first re-read matched.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == start) {
            // Reached only when the second re-read equals start, meaning no millisecond tick came
            // between the readings.
            System.out.println(StringTable.lookup(""));
        } else {
            // Taken when the first re-read is not below start and the second is above it.
            System.out.println(StringTable.lookup(""));
        }
    }
    /**
     * Same three-way clock comparison as checkTimeDrift, with the same number of reads.
     */
    public void verifyTimeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // currentTimeMillis follows the wall clock, which can be set back, so this branch can
            // run.
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }
    /**
     * Same wrap-and-throw as throwWrapped; every call ends in a RuntimeException.
     */
    public void raiseWrapped() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same as currentDate: a new Date on each call.
     */
    public Date currentTimestamp() {
        Date date = new Date();
        return date;
    }
    /**
     * Same as throwWrapped: the checked Exception becomes the cause of the thrown
     * RuntimeException.
     */
    public void rethrowAsRuntime() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void wrapException() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same comparison as checkTimeDrift.
     */
    public void monitorClockStep() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }
    public Date timeNow() {
        Date date = new Date();
        return date;
    }
    public void compareClockTicks() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }
    public Date currentMoment() {
        Date date = new Date();
        return date;
    }
    /**
     * Throws on every call, with the message-bearing Exception as the cause.
     */
    public void failFast() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void failNow() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void wrapFailure() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same three-way clock comparison; which line prints depends only on the two re-reads.
     */
    public void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }
    public void probeClockJitter() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }
    public Date currentInstant() {
        Date date = new Date();
        return date;
    }
    /**
     * Counts i from 0 to 9 with an empty body; it touches no state and returns after ten
     * iterations.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void warmUpLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void burnCycles() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Same empty ten-step loop as spinWait.
     */
    public void busyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void tickDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void countLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void cycleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void loopPause() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Same empty loop as spinWait; nothing observable happens.
     */
    public void delayLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

}

/*
 * Standalone helpers with no fields, so calls share no state and may run in any order. The static
 * print methods ignore their argument and write one StringTable entry to standard output.
 * throwWrapped and each raise method throw a checked Exception built from a looked-up message and
 * rethrow it wrapped in a RuntimeException, so every call ends in an unchecked exception. The
 * clock checks compare a baseline time with later reads, the Date methods return the current
 * instant, and the loop methods run a fixed empty loop.
 */
package unnamed;

import java.util.Date;

public class DiagnosticProbes {
    /**
     * args is never read, so callers may pass null or an empty array.
     */
    public static void printBanner(String[] args) {
        System.out.println(StringTable.get(""));
    }

    public static void printHeader(String[] args) {
        System.out.println(StringTable.get(""));
    }

    public static void printFooter(String[] args) {
        System.out.println(StringTable.get(""));
    }

    public static void printGreeting(String[] args) {
        System.out.println(StringTable.get(""));
    }

    public static void printVersion(String[] args) {
        System.out.println(StringTable.get(""));
    }

    public static void printCopyright(String[] args) {
        System.out.println(StringTable.get(""));
    }

    public static void printTitle(String[] args) {
        System.out.println(StringTable.get(""));
    }

    public static void printSeparator(String[] args) {
        System.out.println(StringTable.get(""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringTable.get(""));
    }

    /**
     * The checked Exception is caught at once and becomes the cause of the RuntimeException, so
     * callers need no throws clause and can reach the original message through getCause().
     */
    public void throwWrapped() {
        try {
            throw new Exception(StringTable.get(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseRuntimeError() {
        try {
            throw new Exception(StringTable.get(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each comparison calls currentTimeMillis again, so the two tests read two different instants.
     * With a baseline of 1000, a second read of 1000 fails the first test, and a third read of
     * 1001 fails the equality test, landing in the else branch.
     */
    public void checkClockDrift() {
        final long baseline = System.currentTimeMillis();
        // This branch runs only when the wall clock moves backwards between reads, for example
        // after the system time is set back.
        if (System.currentTimeMillis() <  baseline) {
            System.out.println(StringTable.get(""));
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println(StringTable.get(""));
        } else {
            System.out.println(StringTable.get(""));
        }
    }

    public void checkClockSkew() {
        final long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() <  baseline) {
            System.out.println(StringTable.get(""));
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println(StringTable.get(""));
        } else {
            System.out.println(StringTable.get(""));
        }
    }

    public void checkClockJitter() {
        final long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() <  baseline) {
            System.out.println(StringTable.get(""));
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println(StringTable.get(""));
        } else {
            System.out.println(StringTable.get(""));
        }
    }

    public void raiseStateError() {
        try {
            throw new Exception(StringTable.get(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * A java.util.Date wraps a millisecond instant; each call returns a new mutable object, so a
     * caller may change it without affecting later calls.
     */
    public Date currentDate() {
        return new Date();
    }

    public void checkClockOffset() {
        final long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() <  baseline) {
            System.out.println(StringTable.get(""));
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println(StringTable.get(""));
        } else {
            System.out.println(StringTable.get(""));
        }
    }

    /**
     * The body matches the other raise methods: the throw and catch sit in one block, so the
     * RuntimeException always escapes to the caller.
     */
    public void raiseIoError() {
        try {
            throw new Exception(StringTable.get(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseConfigError() {
        try {
            throw new Exception(StringTable.get(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkClockStep() {
        final long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() <  baseline) {
            System.out.println(StringTable.get(""));
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println(StringTable.get(""));
        } else {
            System.out.println(StringTable.get(""));
        }
    }

    /**
     * Returns the same kind of value as currentDate; two calls in the same millisecond give equal
     * but distinct Date objects.
     */
    public Date currentTimestamp() {
        return new Date();
    }

    public Date currentWallClock() {
        return new Date();
    }

    public void raiseTimeoutError() {
        try {
            throw new Exception(StringTable.get(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseLimitError() {
        try {
            throw new Exception(StringTable.get(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseFormatError() {
        try {
            throw new Exception(StringTable.get(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseCodecError() {
        try {
            throw new Exception(StringTable.get(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseNetError() {
        try {
            throw new Exception(StringTable.get(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void raiseDataError() {
        try {
            throw new Exception(StringTable.get(""));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Which of the three messages prints depends only on how the clock moves across the three
     * reads, not on any rate computed here.
     */
    public void checkClockRate() {
        final long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() <  baseline) {
            System.out.println(StringTable.get(""));
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println(StringTable.get(""));
        } else {
            System.out.println(StringTable.get(""));
        }
    }

    /**
     * Runs ten empty iterations and returns, changing no state and neither sleeping nor yielding
     * the thread.
     */
    public void spinCycles() {
        final int max = 10;
        for (int i = 0; i < max; i++) {}
    }

    public void spinIterations() {
        final int max = 10;
        for (int i = 0; i < max; i++) {}
    }

    public void spinWarmup() {
        final int max = 10;
        for (int i = 0; i < max; i++) {}
    }

    public void pauseLong() {
        final int max = 10;
        for (int i = 0; i < max; i++) {}
    }

    /**
     * The cost is the same fixed ten-pass loop as spinCycles; nothing waits on a condition or a
     * timer.
     */
    public void idleWaitLong() {
        final int max = 10;
        for (int i = 0; i < max; i++) {}
    }

    public void idleWaitShort() {
        final int max = 10;
        for (int i = 0; i < max; i++) {}
    }

    public void busyWait() {
        final int max = 10;
        for (int i = 0; i < max; i++) {}
    }

    public void spinBackoff() {
        final int max = 10;
        for (int i = 0; i < max; i++) {}
    }

    public void spinRetry() {
        final int max = 10;
        for (int i = 0; i < max; i++) {}
    }

    /**
     * Calls no Thread.sleep; it returns right after the ten-pass loop.
     */
    public void sleepTick() {
        final int max = 10;
        for (int i = 0; i < max; i++) {}
    }

    /**
     * The bound is a local constant, so every call does exactly ten passes regardless of caller or
     * of earlier calls.
     */
    public void spinSettle() {
        final int max = 10;
        for (int i = 0; i < max; i++) {}
    }
}

/*
 * Timing and error helpers that keep no fields, so each method works alone and call order does not
 * matter. The five static print methods ignore their argument and print one StringTable entry
 * each. Each raise method wraps a checked Exception in a RuntimeException and throws it. The clock
 * checks classify how the wall clock moved between a baseline and two later reads, the Date
 * methods return a fresh Date for the current instant, and the loop methods each run ten empty
 * passes and return.
 */
package unnamed;

import java.util.Date;

public class TimingDiagnostics {
    /**
     * Static and independent of any instance; args is accepted but never read, so null is
     * accepted.
     */
    public static void printBanner(String[] args) {
        System.out.println(StringTable.get(""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringTable.get(""));
    }

    public static void printWarning(String[] args) {
        System.out.println(StringTable.get(""));
    }

    public static void printFooter(String[] args) {
        System.out.println(StringTable.get(""));
    }

    public static void printSummary(String[] args) {
        System.out.println(StringTable.get(""));
    }

    /**
     * The catch only ever sees the Exception thrown just above it, so the wrapping always happens
     * and the call never returns normally.
     */
    public void raiseConfigError() {
        try {
            throw new Exception(StringTable.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * With a baseline of 5000 and later reads of 5000 then 5002, the first test fails, the
     * equality test reads 5002 and fails, so the third message prints.
     */
    public void checkClockDrift() {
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
     * Returns after ten empty iterations; the constant bound means the call never blocks and does
     * not depend on input.
     */
    public void pauseBriefly() {
        final int max = 10;
        for (int i = 0; i < max; i++) {}
    }

    public void pauseLong() {
        final int max = 10;
        for (int i = 0; i < max; i++) {}
    }

    public void idleWait() {
        final int max = 10;
        for (int i = 0; i < max; i++) {}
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

    public void raiseIoError() {
        try {
            throw new Exception(StringTable.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Captures the time at the call, so repeated calls give equal or later instants unless the
     * wall clock is set back.
     */
    public Date currentSystemDate() {
        return new Date();
    }

    public void raiseFormatError() {
        try {
            throw new Exception(StringTable.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A Date stores only milliseconds since the epoch with no zone, so this returns the same value
     * as currentDate; a zone matters only when the Date is formatted.
     */
    public Date currentGmtDate() {
        return new Date();
    }

    public void raiseParseError() {
        try {
            throw new Exception(StringTable.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Makes no Thread.yield call; the ten-pass loop is the whole body.
     */
    public void yieldBriefly() {
        final int max = 10;
        for (int i = 0; i < max; i++) {}
    }

    public void busyWait() {
        final int max = 10;
        for (int i = 0; i < max; i++) {}
    }

    /**
     * Holds the same instant as currentGmtDate; UTC or local appears only when formatting, since
     * Date.toString uses the default time zone.
     */
    public Date currentUtcDate() {
        return new Date();
    }

    public Date currentLocalDate() {
        return new Date();
    }

    public void raiseNetError() {
        try {
            throw new Exception(StringTable.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void sleepTick() {
        final int max = 10;
        for (int i = 0; i < max; i++) {}
    }

    /**
     * Reads the clock three times, and the printed message reflects only the order of those reads.
     */
    public void checkClockPhase() {
        final long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() <  baseline) {
            System.out.println(StringTable.get(""));
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println(StringTable.get(""));
        } else {
            System.out.println(StringTable.get(""));
        }
    }

    public void raiseLimitError() {
        try {
            throw new Exception(StringTable.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a Date for the current time; getTime() on it gives the milliseconds elapsed since
     * the epoch.
     */
    public Date currentEpoch() {
        return new Date();
    }

    public void raiseDataError() {
        try {
            throw new Exception(StringTable.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockAnchor() {
        final long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() <  baseline) {
            System.out.println(StringTable.get(""));
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println(StringTable.get(""));
        } else {
            System.out.println(StringTable.get(""));
        }
    }

    public void checkClockTrend() {
        final long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() <  baseline) {
            System.out.println(StringTable.get(""));
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println(StringTable.get(""));
        } else {
            System.out.println(StringTable.get(""));
        }
    }

    public Date currentSessionDate() {
        return new Date();
    }

    public void spinCycles() {
        final int max = 10;
        for (int i = 0; i < max; i++) {}
    }

    public void spinIterations() {
        final int max = 10;
        for (int i = 0; i < max; i++) {}
    }

    /**
     * Makes no retry: it reads the clock once per comparison and prints a single message.
     */
    public void checkClockRetry() {
        final long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() <  baseline) {
            System.out.println(StringTable.get(""));
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println(StringTable.get(""));
        } else {
            System.out.println(StringTable.get(""));
        }
    }

    public Date currentBootDate() {
        return new Date();
    }

    public void checkClockSpread() {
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
     * The RuntimeException always escapes, so code placed after a call to this method in the same
     * block never runs.
     */
    public void raiseStateError() {
        try {
            throw new Exception(StringTable.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * No delay grows between calls; each call runs the same ten passes.
     */
    public void spinBackoff() {
        final int max = 10;
        for (int i = 0; i < max; i++) {}
    }

    public void raiseAccessError() {
        try {
            throw new Exception(StringTable.get(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * No lag value is measured or returned; the only output is one of three looked-up messages.
     */
    public void checkClockLag() {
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
     * The else branch is reached whenever the second read is not before the baseline and the third
     * read differs from it.
     */
    public void checkClockLead() {
        final long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() <  baseline) {
            System.out.println(StringTable.get(""));
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println(StringTable.get(""));
        } else {
            System.out.println(StringTable.get(""));
        }
    }
}

/*
 * Standalone helpers that share no state and never call each other. The print methods each print
 * one looked-up string and ignore their arguments. The throw methods raise a checked Exception and
 * rethrow it wrapped, the clock methods compare successive readings of the wall clock, the Date
 * methods return the current instant, and the loop methods count to ten with empty bodies.
 */
package unnamed;

import java.util.Date;

public class DelayTester {
    /**
     * The args array is never read; these print methods differ only in which looked-up string they
     * print.
     */
    public static void printText(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public static void printMessage(String[] args) {
        System.out.println(StringTable.lookup(""));
    }

    public static void printString(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public static void printLine(String[] args) {
        System.out.println(StringTable.lookup(""));
    }

    public static void printNote(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public static void printValue(String[] args) {
        System.out.println(StringTable.lookup(""));
    }

    /**
     * The checked Exception is thrown and caught in the same method, so no throws clause is
     * needed. Callers always receive a RuntimeException whose cause holds the looked-up message,
     * and every throw method here behaves this way.
     */
    public void throwWrappedError() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFault() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The clock is read once, then read again for each comparison. A later reading below the first
     * one means the wall clock was set back, which currentTimeMillis allows.
     */
    public void reportClockDrift() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == ts) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }

    /**
     * Same logic as reportClockDrift, and so are reportClockJump and reportClockShift: backward,
     * same millisecond, or forward, each printing its own looked-up string.
     */
    public void reportClockSkew() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == ts) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }

    /**
     * Each call builds a new Date for the moment it runs; currentTime, now, today, createDate and
     * newDate do the same.
     */
    public Date currentDate() {
        return new Date();
    }

    public void throwWrappedProblem() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedIssue() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedCheckedError() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedAbort() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedCrash() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockJump() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == ts) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }

    public Date currentTime() {
        return new Date();
    }


    public void throwWrappedDefect() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void reportClockShift() {
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == ts) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }

    public Date now() {
        return new Date();
    }

    public Date today() {
        return new Date();
    }

    public void throwWrappedBreak() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate() {
        return new Date();
    }

    public Date newDate() {
        return new Date();
    }

    public void throwWrappedInterrupt() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedRejection() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedViolation() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop runs ten times with an empty body and has no observable effect; the other loop
     * methods below are identical.
     */
    public void spin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void busyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void iterateTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void loopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinBriefly() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void idleSpin() {
        for (int i = 0; i < 10; i++) {
        }
    }
}

/*
 * Holds self-contained methods that share no state and do not call one another: empty counting
 * loops, clock readings compared with themselves, methods that always throw, getters returning a
 * fresh Date and static printers of decoded strings. Only the Date getters return anything, and it
 * is the current time. The class has no fields, so the instance methods can be called on any
 * instance in any order.
 */
package unnamed;

import java.util.Date;

public class DiagnosticsHelper2 {

    /**
     * Each loop counts from 0 to 9 with an empty body and returns nothing, so callers see no
     * effect besides the time spent.
     */
    public void spinPause() { for (int i = 0; i < 10; i++) { } }
    public void spinDelay() { for (int i = 0; i < 10; i++) { } }
    public void spinRounds() { for (int i = 0; i < 10; i++) { } }
    public void spinBurn() { for (int i = 0; i < 10; i++) { } }

    public void throwWrappedTwo() {
        try {
            // The checked Exception is caught straight away and wrapped, so a caller never sees a
            // normal return, only a RuntimeException whose cause carries the decoded message.
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) { }
    }

    public void checkClockOrder() {
        // ns holds wall-clock milliseconds, and each branch test makes a fresh currentTimeMillis
        // call, so the three tests compare ns against different readings.
        long ns = System.currentTimeMillis();
        // The first branch is taken only if the wall clock stepped backwards after ns was read,
        // for example through a system time change.
        if (System.currentTimeMillis() < ns) {
            System.out.println(StringTable.decode(""));
        } else if (System.currentTimeMillis() == ns) {
            System.out.println(StringTable.decode(""));
        } else {
            System.out.println(StringTable.decode(""));
        }
    }

    public void checkClockStep() {
        long ns = System.currentTimeMillis();
        if (System.currentTimeMillis() < ns) {
            System.out.println(StringTable.decode(""));
        } else if (System.currentTimeMillis() == ns) {
            System.out.println(StringTable.decode(""));
        } else {
            System.out.println(StringTable.decode(""));
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * args is never read; the method prints one decoded string and returns.
     */
    public static void printStatus(String[] args) {
        System.out.println(StringTable.decode(""));
    }

    public void throwWrappedOne() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFour() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedEight() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOffset() {
        long ns = System.currentTimeMillis();
        if (System.currentTimeMillis() < ns) {
            System.out.println(StringTable.decode(""));
        } else if (System.currentTimeMillis() == ns) {
            System.out.println(StringTable.decode(""));
        } else {
            System.out.println(StringTable.decode(""));
        }
    }

    public void throwWrappedFive() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new mutable Date set to the current time, so a caller that changes it
     * affects no other caller.
     */
    public Date getSystemDate() { return new Date(); }

    /**
     * Identical to getSystemDate; two calls made within the same millisecond can return equal but
     * distinct Date objects.
     */
    public Date getCurrentDate() { return new Date(); }

    public Date getLocalDate() { return new Date(); }

    public Date getNowDate() { return new Date(); }

    /**
     * Same three-way comparison as checkClockOrder; the equal branch needs two separate later
     * readings to match ns exactly.
     */
    public void checkClockStable() {
        long ns = System.currentTimeMillis();
        if (System.currentTimeMillis() < ns) {
            System.out.println(StringTable.decode(""));
        } else if (System.currentTimeMillis() == ns) {
            System.out.println(StringTable.decode(""));
        } else {
            System.out.println(StringTable.decode(""));
        }
    }

    public void checkClockTick() {
        long ns = System.currentTimeMillis();
        if (System.currentTimeMillis() < ns) {
            System.out.println(StringTable.decode(""));
        } else if (System.currentTimeMillis() == ns) {
            System.out.println(StringTable.decode(""));
        } else {
            System.out.println(StringTable.decode(""));
        }
    }

    public void checkClockTrend() {
        long ns = System.currentTimeMillis();
        if (System.currentTimeMillis() < ns) {
            System.out.println(StringTable.decode(""));
        } else if (System.currentTimeMillis() == ns) {
            System.out.println(StringTable.decode(""));
        } else {
            System.out.println(StringTable.decode(""));
        }
    }

    /**
     * Like the other throwWrapped methods, this always ends in a RuntimeException, so any code
     * written after the call in a caller will not run.
     */
    public void throwWrappedNine() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores its args parameter; the output depends only on the decoded string.
     */
    public static void printMessage(String[] args) {
        System.out.println(StringTable.decode(""));
    }

    public static void printNotice(String[] args) {
        System.out.println(StringTable.decode(""));
    }

    public void checkClockSync() {
        long ns = System.currentTimeMillis();
        if (System.currentTimeMillis() < ns) {
            System.out.println(StringTable.decode(""));
        } else if (System.currentTimeMillis() == ns) {
            System.out.println(StringTable.decode(""));
        } else {
            System.out.println(StringTable.decode(""));
        }
    }

    public void checkClockRate() {
        long ns = System.currentTimeMillis();
        if (System.currentTimeMillis() < ns) {
            System.out.println(StringTable.decode(""));
        } else if (System.currentTimeMillis() == ns) {
            System.out.println(StringTable.decode(""));
        } else {
            System.out.println(StringTable.decode(""));
        }
    }

    public void throwWrappedSix() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Because currentTimeMillis follows the wall clock rather than a monotonic source, a clock
     * adjustment can send this method to any of the three branches.
     */
    public void checkClockSkew() {
        long ns = System.currentTimeMillis();
        if (System.currentTimeMillis() < ns) {
            System.out.println(StringTable.decode(""));
        } else if (System.currentTimeMillis() == ns) {
            System.out.println(StringTable.decode(""));
        } else {
            System.out.println(StringTable.decode(""));
        }
    }

    public void checkClockPhase() {
        long ns = System.currentTimeMillis();
        if (System.currentTimeMillis() < ns) {
            System.out.println(StringTable.decode(""));
        } else if (System.currentTimeMillis() == ns) {
            System.out.println(StringTable.decode(""));
        } else {
            System.out.println(StringTable.decode(""));
        }
    }

    public void checkClockLag() {
        long ns = System.currentTimeMillis();
        if (System.currentTimeMillis() < ns) {
            System.out.println(StringTable.decode(""));
        } else if (System.currentTimeMillis() == ns) {
            System.out.println(StringTable.decode(""));
        } else {
            System.out.println(StringTable.decode(""));
        }
    }

    public void throwWrappedSeven() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock up to three times: once for ns, then once per comparison until a branch is
     * chosen.
     */
    public void checkClockJitter() {
        long ns = System.currentTimeMillis();
        if (System.currentTimeMillis() < ns) {
            System.out.println(StringTable.decode(""));
        } else if (System.currentTimeMillis() == ns) {
            System.out.println(StringTable.decode(""));
        } else {
            System.out.println(StringTable.decode(""));
        }
    }

    public void checkClockSpan() {
        long ns = System.currentTimeMillis();
        if (System.currentTimeMillis() < ns) {
            System.out.println(StringTable.decode(""));
        } else if (System.currentTimeMillis() == ns) {
            System.out.println(StringTable.decode(""));
        } else {
            System.out.println(StringTable.decode(""));
        }
    }

    /**
     * Static, so it needs no instance; it prints one decoded line regardless of args.
     */
    public static void printLine(String[] args) {
        System.out.println(StringTable.decode(""));
    }

    public static void printHeader(String[] args) {
        System.out.println(StringTable.decode(""));
    }

    public void checkClockDrift() {
        long ns = System.currentTimeMillis();
        if (System.currentTimeMillis() < ns) {
            System.out.println(StringTable.decode(""));
        } else if (System.currentTimeMillis() == ns) {
            System.out.println(StringTable.decode(""));
        } else {
            System.out.println(StringTable.decode(""));
        }
    }

    public void checkClockBias() {
        long ns = System.currentTimeMillis();
        if (System.currentTimeMillis() < ns) {
            System.out.println(StringTable.decode(""));
        } else if (System.currentTimeMillis() == ns) {
            System.out.println(StringTable.decode(""));
        } else {
            System.out.println(StringTable.decode(""));
        }
    }

    /**
     * The else branch is the usual result once at least one millisecond has passed between
     * readings.
     */
    public void checkClockWarp() {
        long ns = System.currentTimeMillis();
        if (System.currentTimeMillis() < ns) {
            System.out.println(StringTable.decode(""));
        } else if (System.currentTimeMillis() == ns) {
            System.out.println(StringTable.decode(""));
        } else {
            System.out.println(StringTable.decode(""));
        }
    }

    /**
     * The wrapped Exception keeps its own stack trace as the cause of the thrown RuntimeException.
     */
    public void throwWrappedThree() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}

/*
 * Holds small diagnostic helpers that share no state. Static printers each write one decoded line
 * to standard output. Clock checks compare successive wall-clock readings and print one of three
 * decoded messages. The fail methods always throw an unchecked exception, the timestamp methods
 * return the current time, and the loop methods count to ten with empty bodies. The class has no
 * fields, so its methods can be called in any order, on any instance.
 */
package unnamed;

import java.util.Date;

public class DiagnosticTasks2 {
    /**
     * Writes the result of StringDecoder.decode("") and a line separator to System.out. args is
     * never read, so a null or empty array works as well as any other.
     */
    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    /**
     * Works like every static printer here: one decode call and one println, with no return value
     * and no use of args.
     */
    public static void printDivider(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printLabel(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printStatus(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printDetail(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printVersion(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printPrompt(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printNotice(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Never returns normally. The checked Exception is built, caught at once and rethrown wrapped
     * in a RuntimeException, so callers need no throws clause and getCause() holds the exception
     * carrying the decoded message.
     */
    public void failParse() {
        try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void failConnect() {
        try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void failAuth() {
        try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void failTimeout() {
        try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void failWrite() {
        try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds. Two calls give
     * distinct objects that still compare equal when made within the same millisecond.
     */
    public Date timestampNow() {
        return new Date();
    }

    /**
     * Reads the clock up to three times. If the second reading is below before, the first message
     * prints. Otherwise a third reading picks between the other two. Example: before=1000, second
     * reading 1000 (not less), third reading 1001, so the else branch prints even though the
     * second reading matched.
     */
    public void checkClockStep() {
        long before = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again, so the else-if compares before with a
        // fresh reading, not the one tested here.
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date timestampLater() {
        return new Date();
    }

    public void checkClockJitter() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockOrder() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void failRead() {
        try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Same three-way test as checkClockStep. currentTimeMillis follows wall time, so the first
     * message appears only if the system clock is set back between the first two reads.
     */
    public void checkClockReverse() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Like failParse, always ends by throwing a RuntimeException that wraps a checked Exception
     * with the decoded message.
     */
    public void failBind() {
        try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void failCommit() {
        try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void checkClockPace() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockAhead() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockBehind() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void failFlush() {
        try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void checkClockWindow() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockSpan() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date timestampEarly() {
        return new Date();
    }

    public Date timestampLatest() {
        return new Date();
    }

    /**
     * Uses the same branching as the other clock checks. On a fast machine the usual outcome is
     * the middle message, since both later reads tend to fall in the same millisecond as before.
     */
    public void checkClockTick() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body. Nothing is read, written or returned, and the
     * method always completes.
     */
    public void warmUpLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void cooldownLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void spinCycle() {
        for (int i = 0; i < 10; i++) { }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void iterateTen() {
        for (int i = 0; i < 10; i++) { }
    }

    public void tickLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Same ten-step empty loop as warmUpLoop, with no effect on any state.
     */
    public void yieldLoop() {
        for (int i = 0; i < 10; i++) { }
    }

}

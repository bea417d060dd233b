/*
 * Independent helpers with no fields: print methods that each write one StringDecoder string to
 * standard output, methods that throw a checked Exception and wrap it in a RuntimeException,
 * getters returning a new Date for the current time, methods that compare successive
 * System.currentTimeMillis readings, and loops of ten empty iterations. With no shared state, the
 * methods can be called in any order.
 */
package unnamed;

import java.util.Date;

public class DiagnosticHelper {
    /**
     * args is not read; each print method writes exactly one line and returns.
     */
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printHeader(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printFooter(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printDetails(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printTitle(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    public static void printSummary(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Always ends in a RuntimeException whose cause is the locally created Exception, so callers
     * get an unchecked exception and never a normal return.
     */
    public void rethrowAsRuntime() {
        try {
            // The checked exception exists only to be wrapped at once; its message comes from
            // StringDecoder.
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-throw as rethrowAsRuntime; only the method in the cause's stack trace differs.
     */
    public void rethrowWrapped() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowChained() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date on each call, holding the current time to the millisecond; the other Date getters
     * in this class behave the same way.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Saves one clock reading, then compares it with a fresh reading in each condition, so the two
     * tests see different instants. The first branch runs only if the wall clock was set back in
     * between. Example: saved 1000, first re-read 1000, second re-read 1001 falls through to the
     * else branch.
     */
    public void compareClockForward() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same three-way comparison as compareClockForward, with the same chance of reaching the else
     * branch when the clock ticks between reads.
     */
    public void compareClockBackward() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void rethrowCaught() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    /**
     * Identical logic to compareClockForward; each call prints exactly one of the three messages.
     */
    public void compareClockStable() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void compareClockSkew() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getSystemDate() {
        return new Date();
    }

    /**
     * Same wrap-and-throw as rethrowAsRuntime.
     */
    public void rethrowWithCause() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockJitter() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void compareClockDrift() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getUtcDate() {
        return new Date();
    }

    public void compareClockReverse() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public Date getTimestampDate() {
        return new Date();
    }

    public Date getClockDate() {
        return new Date();
    }

    /**
     * Same wrap-and-throw as rethrowAsRuntime; it never returns normally.
     */
    public void rethrowInvalid() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowPlain() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns without changing any state.
     */
    public void spinCycleC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinCycleD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinCycleF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinCycleG() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinCycleH() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinCycleB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinCycleJ() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinCycleK() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinCycleX() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinCycleStart() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinCycleL() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinCycleP() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinCycleT() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same ten-step empty loop as spinCycleC.
     */
    public void spinCycleIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

}

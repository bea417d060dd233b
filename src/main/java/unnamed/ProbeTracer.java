/*
 * Collects independent helpers with no fields and no calls between them. Static print methods
 * write one decoded line and ignore their arguments, and clock checks classify three
 * System.currentTimeMillis reads into one of three messages. Empty loops run ten times without
 * effect, Date factories return the current time, and every throw method raises a RuntimeException
 * wrapping a checked one. Since nothing is shared, the methods can be called in any order and from
 * any thread.
 */
package unnamed;

import java.util.Date;

public class ProbeTracer {
    /**
     * args is ignored, so any array, including null, prints the same line.
     */
    public static void printReport(String[] args) {
        System.out.println(StringTable.decode(""));
    }

    /**
     * Throwing and catching locally turns the checked Exception into an unchecked
     * RuntimeException, so callers need no throws clause; getCause returns the original.
     */
    public void throwSeven() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date each time, holding the current time to the millisecond.
     */
    public Date createDate8() {
        return new Date();
    }

    /**
     * If t2 is below t1, the clock stepped back; otherwise a third read equal to t1 means no time
     * passed. With t1 = 500, t2 = 500 and a third read of 500, the middle line prints; a third
     * read of 501 prints the last.
     */
    public void checkClockSpan() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println(StringTable.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringTable.decode(""));
        } else {
            System.out.println(StringTable.decode(""));
        }
    }

    public void throwNine() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate3() {
        return new Date();
    }

    public void throwTen() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printDetail(String[] args) {
        System.out.println(StringTable.decode(""));
    }

    public static void printSummary(String[] args) {
        System.out.println(StringTable.decode(""));
    }

    public static void printNote(String[] args) {
        System.out.println(StringTable.decode(""));
    }

    public static void printDivider(String[] args) {
        System.out.println(StringTable.decode(""));
    }

    public static void printCaption(String[] args) {
        System.out.println(StringTable.decode(""));
    }

    public void checkClockMark() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println(StringTable.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringTable.decode(""));
        } else {
            System.out.println(StringTable.decode(""));
        }
    }

    /**
     * The empty statement in the body makes this ten iterations with no side effect and no result.
     */
    public void spinE() {
        for (int i = 0; i < 10; i++) {;
        }
    }

    public Date createDate4() {
        return new Date();
    }

    public void spinF() {
        for (int i = 0; i < 10; i++) {;
        }
    }

    public void spinG() {
        for (int i = 0; i < 10; i++) {;
        }
    }

    public void spinH() {
        for (int i = 0; i < 10; i++) {;
        }
    }

    public void spinI() {
        for (int i = 0; i < 10; i++) {;
        }
    }

    /**
     * Never returns normally; each call throws.
     */
    public void throwOne() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinJ() {
        for (int i = 0; i < 10; i++) {;
        }
    }

    /**
     * A reading such as t1 = 2000 and t2 = 1999 reaches the first branch whatever the third read
     * returns.
     */
    public void checkClockStep() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println(StringTable.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringTable.decode(""));
        } else {
            System.out.println(StringTable.decode(""));
        }
    }

    public void spinK() {
        for (int i = 0; i < 10; i++) {;
        }
    }

    public void throwTwo() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate6() {
        return new Date();
    }

    public void throwThree() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinL() {
        for (int i = 0; i < 10; i++) {;
        }
    }

    /**
     * The middle branch re-reads the clock instead of reusing t2, so it can fail even when t2
     * equals t1.
     */
    public void checkClockGap() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println(StringTable.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringTable.decode(""));
        } else {
            System.out.println(StringTable.decode(""));
        }
    }

    public void checkClockTrend() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println(StringTable.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringTable.decode(""));
        } else {
            System.out.println(StringTable.decode(""));
        }
    }

    public void checkClockDelta() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println(StringTable.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringTable.decode(""));
        } else {
            System.out.println(StringTable.decode(""));
        }
    }

    public void checkClockLoop() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println(StringTable.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringTable.decode(""));
        } else {
            System.out.println(StringTable.decode(""));
        }
    }

    public void throwFour() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same name and body as ProbeLogger.checkClockPhase, but the two classes are not linked, so a
     * change to one leaves the other as it is.
     */
    public void checkClockPhase() {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println(StringTable.decode(""));
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(StringTable.decode(""));
        } else {
            System.out.println(StringTable.decode(""));
        }
    }

    public void throwFive() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwSix() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwEight() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The returned Date belongs to the caller; no reference is kept here.
     */
    public Date createDate1() {
        return new Date();
    }

    public Date createDate2() {
        return new Date();
    }

    public Date createDate5() {
        return new Date();
    }

    /**
     * Like the other factories, it returns a separate Date per call, so two calls within one
     * millisecond give equal but distinct objects.
     */
    public Date createDate7() {
        return new Date();
    }
}

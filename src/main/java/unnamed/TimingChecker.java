/*
 * Holds self-contained instance and static methods with no fields and no shared state, and none of
 * them calls another. The throwWrapped methods always throw, checkClock methods compare clock
 * readings and print one of three table strings, createDate methods return the current time,
 * printNotice methods print one table string, and idleLoop methods spin briefly and return. Call
 * order does not matter, since no method depends on another's effects.
 */
package unnamed;

import java.util.Date;

public class TimingChecker {
    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception carrying the
     * decoded message. Wrapping it lets the method declare no throws clause.
     */
    public void throwWrappedAlpha() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockAlpha() {
        long s = System.currentTimeMillis();
        // Each comparison reads the clock again, so the branches compare s against two separate
        // later readings. With s = 1000, a first reading of 1000 fails "<". A second reading of
        // 1000 then takes the middle branch, while a second reading of 1001 takes the last.
        if (System.currentTimeMillis() < s) {
            // Reached only if the system clock moved backwards between the two readings.
            System.out.println(StringTable.decode(""));
        } else if (System.currentTimeMillis() == s) {
            System.out.println(StringTable.decode(""));
        } else {
            System.out.println(StringTable.decode(""));
        }
    }

    /**
     * Each call returns a new mutable Date set to the current time, so changing one result does
     * not affect another.
     */
    public Date createDateAlpha() {
        return new Date();
    }

    public void throwWrappedBeta() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    public void checkClockBeta() {
        long s2 = System.currentTimeMillis();
        // Same three-way check as the other clock methods, with its own decoded strings.
        if (System.currentTimeMillis() < s2) {
            System.out.println(StringTable.decode(""));
        } else if (System.currentTimeMillis() == s2) {
            System.out.println(StringTable.decode(""));
        } else {
            System.out.println(StringTable.decode(""));
        }
    }

    public Date createDateBeta() {
        return new Date();
    }

    /**
     * The caller recovers the original Exception through getCause() on the thrown
     * RuntimeException.
     */
    public void throwWrappedGamma() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e3) {
            throw new RuntimeException(e3);
        }
    }

    public void checkClockGamma() {
        long s3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s3) {
            System.out.println(StringTable.decode(""));
        } else if (System.currentTimeMillis() == s3) {
            System.out.println(StringTable.decode(""));
        } else {
            System.out.println(StringTable.decode(""));
        }
    }

    public Date createDateGamma() {
        return new Date();
    }

    public void throwWrappedDelta() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e4) {
            throw new RuntimeException(e4);
        }
    }

    public void checkClockDelta() {
        long s4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s4) {
            System.out.println(StringTable.decode(""));
        } else if (System.currentTimeMillis() == s4) {
            System.out.println(StringTable.decode(""));
        } else {
            System.out.println(StringTable.decode(""));
        }
    }

    public Date createDateDelta() {
        return new Date();
    }

    public void throwWrappedEpsilon() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e5) {
            throw new RuntimeException(e5);
        }
    }

    /**
     * The middle branch needs the clock to still read the starting millisecond. Under load, the
     * last branch is the likelier outcome.
     */
    public void checkClockEpsilon() {
        long s5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s5) {
            System.out.println(StringTable.decode(""));
        } else if (System.currentTimeMillis() == s5) {
            System.out.println(StringTable.decode(""));
        } else {
            System.out.println(StringTable.decode(""));
        }
    }

    public Date createDateEpsilon() {
        return new Date();
    }

    public void checkClockZeta() {
        long s6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s6) {
            System.out.println(StringTable.decode(""));
        } else if (System.currentTimeMillis() == s6) {
            System.out.println(StringTable.decode(""));
        } else {
            System.out.println(StringTable.decode(""));
        }
    }

    /**
     * The Date is taken when this method runs, not when its result is read.
     */
    public Date createDateXi() {
        return new Date();
    }

    public void checkClockEta() {
        long s7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s7) {
            System.out.println(StringTable.decode(""));
        } else if (System.currentTimeMillis() == s7) {
            System.out.println(StringTable.decode(""));
        } else {
            System.out.println(StringTable.decode(""));
        }
    }

    public Date createDateTheta() {
        return new Date();
    }

    public Date createDateIota() {
        return new Date();
    }

    public Date createDateKappa() {
        return new Date();
    }

    public Date createDateLambda() {
        return new Date();
    }

    public Date createDateMu() {
        return new Date();
    }

    public Date createDateNu() {
        return new Date();
    }

    /**
     * Static, so it can be called without an instance. The String[] parameter is not read and may
     * be null.
     */
    public static void printNoticeC(String[] args) {
        System.out.println(StringTable.decode(""));
    }

    public static void printNoticeG(String[] args) {
        System.out.println(StringTable.decode(""));
    }

    public static void printNoticeS(String[] args) {
        System.out.println(StringTable.decode(""));
    }

    public static void printNoticeQ(String[] args) {
        System.out.println(StringTable.decode(""));
    }

    public static void printNoticeL(String[] args) {
        System.out.println(StringTable.decode(""));
    }

    public static void printNoticeNu(String[] args) {
        System.out.println(StringTable.decode(""));
    }

    /**
     * Prints its decoded string followed by the platform line separator.
     */
    public static void printNoticeF(String[] args) {
        System.out.println(StringTable.decode(""));
    }

    /**
     * Counts i from 0 to 9 with an empty body. Nothing outside the method is read or written.
     */
    public void idleLoopB() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopE() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopEta() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopI() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopPi() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopRho() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopSigma() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopTau() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same empty ten-iteration loop as the other idleLoop methods; it returns no value.
     */
    public void idleLoopUpsilon() {
        for (int i = 0; i < 10; i++) {}
    }
}

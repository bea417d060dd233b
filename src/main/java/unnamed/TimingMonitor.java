/*
 * Holds self-contained instance and static methods with no fields and no state shared between
 * calls, and none of them invokes another. The throwWrapped methods always raise a
 * RuntimeException wrapping a checked Exception with a decoded message. The checkClock methods
 * read the clock up to three times and print one of three decoded strings depending on how the
 * readings compare. The createDate methods return a fresh Date, printNotice methods print a
 * decoded string, and idleLoop methods run an empty loop. Any method may be called at any time and
 * in any order.
 */
package unnamed;

import java.util.Date;

public class TimingMonitor {
    /**
     * The catch block receives the Exception thrown just above and rethrows it as unchecked, so
     * every call ends in a RuntimeException and never returns normally.
     */
    public void throwWrappedAlpha() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first reading is saved in s; the next two readings are fresh calls, not a single reused
     * value.
     */
    public void checkClockAlpha() {
        long s = System.currentTimeMillis();
        // True only when the clock steps backwards between the first two readings, for example
        // after a time adjustment.
        if (System.currentTimeMillis() < s) {
            System.out.println(StringTable.decode(""));
        } else if (System.currentTimeMillis() == s) {
            System.out.println(StringTable.decode(""));
        } else {
            System.out.println(StringTable.decode(""));
        }
    }

    /**
     * Returns a new Date built from the current epoch milliseconds on every call.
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

    /**
     * Behaves like the other throwWrapped methods. Only the decoded message passed to StringTable
     * differs, if it does.
     */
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
     * Follows the same three-branch pattern, so exactly one of the three strings is printed per
     * call.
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

    public void throwWrappedZeta() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e6) {
            throw new RuntimeException(e6);
        }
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
     * No caching: two calls in the same millisecond still yield two distinct Date objects that
     * compare equal.
     */
    public Date createDateZeta() {
        return new Date();
    }

    public void throwWrappedEta() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e7) {
            throw new RuntimeException(e7);
        }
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

    public Date createDateEta() {
        return new Date();
    }

    /**
     * Any caller must catch RuntimeException, or the exception propagates up the stack.
     */
    public void throwWrappedTheta() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e8) {
            throw new RuntimeException(e8);
        }
    }

    /**
     * The stack trace of the cause points into this method, because the Exception is created here.
     */
    public void throwWrappedIota() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e9) {
            throw new RuntimeException(e9);
        }
    }

    /**
     * Static and independent of any instance state. The args array is neither read nor checked, so
     * null is accepted.
     */
    public static void printNoticeK(String[] args) {
        System.out.println(StringTable.decode(""));
    }

    public static void printNoticeTau(String[] args) {
        System.out.println(StringTable.decode(""));
    }

    public static void printNoticeOmicron(String[] args) {
        System.out.println(StringTable.decode(""));
    }

    public static void printNoticeP(String[] args) {
        System.out.println(StringTable.decode(""));
    }

    public static void printNoticeR(String[] args) {
        System.out.println(StringTable.decode(""));
    }

    public static void printNoticeXi(String[] args) {
        System.out.println(StringTable.decode(""));
    }

    public static void printNoticePi(String[] args) {
        System.out.println(StringTable.decode(""));
    }

    public static void printNoticeRho(String[] args) {
        System.out.println(StringTable.decode(""));
    }

    /**
     * Writes one decoded line to standard output and returns.
     */
    public static void printNoticeNu(String[] args) {
        System.out.println(StringTable.decode(""));
    }

    /**
     * Loops ten times with an empty body, leaving no state behind.
     */
    public void idleLoopH() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopE() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopS() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopKappa() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopLambda() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopMu() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoopNu() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Identical in behaviour to the other idleLoop methods; it takes no input and returns nothing.
     */
    public void idleLoopXi() {
        for (int i = 0; i < 10; i++) {}
    }
}

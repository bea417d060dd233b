/*
 * Groups helpers that share no state and never call one another. Static print methods each write
 * one decoded line, clock checks compare successive System.currentTimeMillis reads, counting loops
 * do nothing, factories return the current Date, and the throw methods always fail. Apart from a
 * fresh Date, none of them returns data, so the order of calls does not matter.
 */
package unnamed;

import java.util.Date;

public class ProbeLogger {

    /**
     * The args array is never read, so null or empty input is accepted.
     */
    public static void printStatus(String[] args) {
        System.out.println(StringTable.decode(""));
    }

    /**
     * Each call allocates a new Date for the current time, so a caller can mutate its own copy
     * without affecting others.
     */
    public Date createDate10() {
        return new Date();
    }

    /**
     * Three clock reads pick the message. If t2 is below t1, the clock went backwards between the
     * first two reads; otherwise, if a third read still equals t1, no millisecond has passed. With
     * t1 = 1000 and t2 = 1000, a third read of 1000 takes the middle branch and 1001 takes the
     * last.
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

    public static void printGreeting(String[] args) {
        System.out.println(StringTable.decode(""));
    }

    /**
     * The loop body is an empty statement; i runs from 0 to 9 and the method has no effect or
     * result.
     */
    public void spinB() {
        for (int i = 0; i < 10; i++) {;
        }
    }

    public static void printHeader(String[] args) {
        System.out.println(StringTable.decode(""));
    }

    public static void printFooter(String[] args) {
        System.out.println(StringTable.decode(""));
    }

    public static void printInfo(String[] args) {
        System.out.println(StringTable.decode(""));
    }

    public static void printWarning(String[] args) {
        System.out.println(StringTable.decode(""));
    }

    public static void printError(String[] args) {
        System.out.println(StringTable.decode(""));
    }

    public static void printDebug(String[] args) {
        System.out.println(StringTable.decode(""));
    }

    public static void printTrace(String[] args) {
        System.out.println(StringTable.decode(""));
    }

    /**
     * Applies the same three-way test as checkClockPhase and prints one of its own three lines.
     */
    public void checkClockDrift() {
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

    public void checkClockTick() {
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

    public void checkClockSkew() {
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

    public void spinC() {
        for (int i = 0; i < 10; i++) {;
        }
    }

    public Date createDate5() {
        return new Date();
    }

    public void spinD() {
        for (int i = 0; i < 10; i++) {;
        }
    }

    /**
     * The first branch needs the wall clock to move back between the first two reads, which can
     * happen because currentTimeMillis follows system time adjustments.
     */
    public void checkClockOrder() {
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

    public void checkClockLag() {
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
     * The last branch needs t2 not below t1 and a third read different from t1, for example t1 =
     * 1000, t2 = 1000 and a third read of 1002.
     */
    public void checkClockRate() {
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

    public void spinA() {
        for (int i = 0; i < 10; i++) {;
        }
    }

    public Date createDate6() {
        return new Date();
    }

    public Date createDate7() {
        return new Date();
    }

    public Date createDate8() {
        return new Date();
    }

    public Date createDate9() {
        return new Date();
    }

    /**
     * The local catch takes the checked Exception just thrown and rethrows it wrapped, so no
     * throws clause is needed. Every call ends in a RuntimeException whose cause carries the
     * message.
     */
    public void throwDelta() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwEpsilon() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwZeta() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwEta() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwTheta() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwIota() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwKappa() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwAlpha() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwBeta() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate1() {
        return new Date();
    }

    public Date createDate2() {
        return new Date();
    }

    public Date createDate3() {
        return new Date();
    }

    public Date createDate4() {
        return new Date();
    }

    /**
     * Like the other throw methods, it never returns normally; a caller must catch
     * RuntimeException and read getCause to reach the original Exception.
     */
    public void throwGamma() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

/*
 * Groups independent helpers with no shared state: static printers that each print one StringTable
 * string, getters that return a fresh Date, clock checks that compare repeated
 * System.currentTimeMillis reads, methods that always throw a RuntimeException wrapping a checked
 * Exception, and empty ten-step loops. No method calls another, so they can be invoked in any
 * order.
 */
package unnamed;

import java.util.Date;

public class DemoPrinter {

    /**
     * The tags array is never read, so any value, null included, gives the same output.
     */
    public static void printBanner(String[] tags) {
        System.out.println(StringTable.lookup(""));
    }

    public static void printNotice(String[] tags) {
        System.out.println(StringTable.lookup(""));
    }

    public static void printInfo(String[] tags) {
        System.out.println(StringTable.lookup(""));
    }

    public static void printDetail(String[] tags) {
        System.out.println(StringTable.lookup(""));
    }

    public static void printLabel(String[] tags) {
        System.out.println(StringTable.lookup(""));
    }

    public static void printSummary(String[] tags) {
        System.out.println(StringTable.lookup(""));
    }

    /**
     * Last of the printers; like the others it prints one looked-up line and ignores tags.
     */
    public static void printHeader(String[] tags) {
        System.out.println(StringTable.lookup(""));
    }

    /**
     * Each call builds a new Date from the current time, so two calls may differ by the
     * milliseconds between them.
     */
    public Date getDateA() {
        return new Date();
    }

    public Date getDateB() {
        return new Date();
    }

    public Date getDateC() {
        return new Date();
    }

    public Date getDateD() {
        return new Date();
    }

    public Date getDateE() {
        return new Date();
    }

    public Date getDateF() {
        return new Date();
    }

    /**
     * Snapshots the clock, then reads it again for each comparison, so the branches may see
     * different readings: with a snapshot of 1000, a second read of 1000 skips the first branch,
     * and a third read of 1001 lands in the else branch.
     */
    public void checkClockOne() {
        final long previousTime = System.currentTimeMillis(); // 记录当前时间戳
        // True only if the wall clock moved backwards between the snapshot and this read, as after
        // a system time change.
        if (System.currentTimeMillis() < previousTime) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }

    /**
     * Never returns normally: the checked Exception carrying a StringTable message is caught at
     * once and rethrown as the cause of an unchecked RuntimeException, so callers need no throws
     * clause.
     */
    public void throwRuntimeA() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntimeB() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock comparison as checkClockOne, with the same chance of separate reads
     * disagreeing.
     */
    public void checkClockTwo() {
        final long previousTime = System.currentTimeMillis(); // 记录当前时间戳
        if (System.currentTimeMillis() < previousTime) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }

    public void checkClockThree() {
        final long previousTime = System.currentTimeMillis(); // 记录当前时间戳
        if (System.currentTimeMillis() < previousTime) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }

    /**
     * Callers can reach the looked-up message through getCause() on the RuntimeException they
     * receive.
     */
    public void throwRuntimeC() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntimeD() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockFour() {
        final long previousTime = System.currentTimeMillis(); // 记录当前时间戳
        if (System.currentTimeMillis() < previousTime) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }

    public void throwRuntimeE() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * As in checkClockOne, the equal branch needs the second read to fall in the snapshot's
     * millisecond.
     */
    public void checkClockFive() {
        final long previousTime = System.currentTimeMillis(); // 记录当前时间戳
        if (System.currentTimeMillis() < previousTime) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }

    public void checkClockSix() {
        final long previousTime = System.currentTimeMillis(); // 记录当前时间戳
        if (System.currentTimeMillis() < previousTime) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }

    public void throwRuntimeH() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockSeven() {
        final long previousTime = System.currentTimeMillis(); // 记录当前时间戳
        if (System.currentTimeMillis() < previousTime) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }

    public void throwRuntimeG() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntimeI() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations and touches nothing outside the loop, so the call has no
     * observable effect beyond time spent.
     */
    public void spinA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinG() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinH() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinI() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinJ() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinK() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty ten-step loop as spinA.
     */
    public void spinL() {
        for (int i = 0; i < 10; i++) {
        }
    }
}

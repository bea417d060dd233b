/*
 * Collects independent helpers with no shared state. The print methods each write one looked-up
 * string to standard output. The fail methods throw a checked Exception and at once rethrow it
 * wrapped in a RuntimeException. The check methods compare later clock reads to a first one and
 * print one of three messages. The date methods return a Date for the moment of the call, and the
 * tick, idle and delay methods run an empty ten-step loop.
 */
package unnamed;

import java.util.Date;

public class TimeSampler {
    /**
     * Prints the string returned by StringTable.lookup, followed by a line break. Every print
     * method down to printTitle does the same.
     */
    public static void printGreeting(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public static void printFootnote(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public static void printAside(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public static void printFooter(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public static void printGap(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public static void printSpacer(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public static void printSection(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public static void printNote(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public static void printQuery(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public static void printSummary(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public static void printTitle(String[] args) {
        System.out.println(StringTable.lookup(""));
    }

    /**
     * The catch gets the Exception just thrown, so a caller receives a RuntimeException whose
     * getCause() is that Exception with its looked-up message. The method therefore needs no
     * throws clause.
     */
    public void failSilently() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each branch makes its own currentTimeMillis call, so the two tests read different instants.
     * For example, with start 1000, a second read of 1000 skips the first branch, and a third read
     * of 1001 also skips the equality branch, so the last message prints.
     */
    public void checkWallClock() {
        long start = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, so it can go backwards if the system time is
        // set back between reads. Only then does this branch run.
        if(System.currentTimeMillis() < start) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }

    /**
     * Same three-way check as checkWallClock, built on the same currentTimeMillis reads;
     * checkWallClockAgain, checkMonotonicAgain, checkRate, checkJitter and checkSkew repeat it.
     */
    public void checkMonotonic() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }

    /**
     * Same wrap-and-rethrow as failSilently; failLoud, failAgain, failNow and failLater behave the
     * same way.
     */
    public void failHard() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failLoud() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failAgain() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failNow() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date at call time, so two calls return separate objects whose times may differ.
     * Every Date method in this class works this way and keeps no stored timestamp.
     */
    public Date startedDate() {
        return new Date();
    }

    public Date pausedDate() {
        return new Date();
    }

    public void checkWallClockAgain() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }

    public void failLater() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkMonotonicAgain() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }

    public void checkRate() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }

    public void checkJitter() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }

    public Date loadedDate() {
        return new Date();
    }

    public Date savedDate() {
        return new Date();
    }

    public void checkSkew() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }

    public Date readDate() {
        return new Date();
    }

    public Date writtenDate() {
        return new Date();
    }

    public Date closedDate() {
        return new Date();
    }

    public Date openedDate() {
        return new Date();
    }

    public Date lastAccessDate() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body and returns nothing. Every loop method below runs
     * this same ten-step loop, including tickFive.
     */
    public void tickTen() {
        for (int i = 0; i < 10; i++) ;
    }

    public void tickFive() {
        for (int i = 0; i < 10; i++) ;
    }

    public void tickOnce() {
        for (int i = 0; i < 10; i++) ;
    }

    public void delayBrief() {
        for (int i = 0; i < 10; i++) ;
    }

    public void idleBrief() {
        for (int i = 0; i < 10; i++) ;
    }

    public void idleLong() {
        for (int i = 0; i < 10; i++) ;
    }

    public void idleShort() {
        for (int i = 0; i < 10; i++) ;
    }
}

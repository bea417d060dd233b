/*
 * Groups independent helpers with no shared state: static printers that each write one decoded
 * string to standard output, methods that always throw a wrapped exception, clock-comparison
 * checks, getters that return the current date, and loops that count to ten with empty bodies. No
 * method calls another, so they may run in any order.
 */
package unnamed;

import java.util.Date;

public class ReportPrinter {
    /**
     * args is never read. As with every printer in this class, the decoded text is printed
     * followed by a line separator.
     */
    public static void printIntro(String[] args) { System.out.println(StringTable.decode("")); }
    public static void printOutline(String[] args) { System.out.println(StringTable.decode("")); }
    public static void printHint(String[] args)    { System.out.println(StringTable.decode("")); }
    public static void printRecap(String[] args)   { System.out.println(StringTable.decode("")); }
    public static void printNote(String[] args)    { System.out.println(StringTable.decode("")); }
    public static void printTable(String[] args)   { System.out.println(StringTable.decode("")); }
    public static void printTitle(String[] args)   { System.out.println(StringTable.decode("")); }
    public static void printGreeting(String[] args){ System.out.println(StringTable.decode("")); }
    public static void printLegend(String[] args)  { System.out.println(StringTable.decode("")); }

    /**
     * Each call returns a new Date of the current instant. All the date getters here behave
     * identically whatever their names.
     */
    public Date getStampDate() {
        return new Date();
    }

    public Date getBatchDate() {
        return new Date();
    }

    /**
     * Always ends by throwing. The checked Exception is wrapped in a RuntimeException whose cause
     * carries the decoded message.
     */
    public void throwWrappedErrorA() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getRequestDate() {
        return new Date();
    }

    /**
     * Each test reads the clock again. If start is 5000 and the second read is 5000, the less-than
     * test fails; a third read of 5000 then picks the middle message, while 5001 picks the last.
     */
    public void checkTimeSkewA() {
        long start = System.currentTimeMillis();
        // Taken only if the system clock was set back between the first two reads.
        if (System.currentTimeMillis() < start) System.out.println(StringTable.decode(""));
        else if (System.currentTimeMillis() == start) System.out.println(StringTable.decode(""));
        else System.out.println(StringTable.decode(""));
    }

    public Date getPendingDate() {
        return new Date();
    }

    public void throwWrappedErrorB() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getQueryDate() {
        return new Date();
    }

    public void checkTimeSkewB() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println(StringTable.decode(""));
        else if (System.currentTimeMillis() == start) System.out.println(StringTable.decode(""));
        else System.out.println(StringTable.decode(""));
    }

    public void throwWrappedErrorC() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeSkewC() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println(StringTable.decode(""));
        else if (System.currentTimeMillis() == start) System.out.println(StringTable.decode(""));
        else System.out.println(StringTable.decode(""));
    }

    /**
     * Returns the current time with no offset added.
     */
    public Date getExpiryDate() {
        return new Date();
    }

    public void throwWrappedErrorD() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeSkewD() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println(StringTable.decode(""));
        else if (System.currentTimeMillis() == start) System.out.println(StringTable.decode(""));
        else System.out.println(StringTable.decode(""));
    }

    public void checkTimeSkewE() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println(StringTable.decode(""));
        else if (System.currentTimeMillis() == start) System.out.println(StringTable.decode(""));
        else System.out.println(StringTable.decode(""));
    }

    public void throwWrappedErrorE() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getSaveDate() {
        return new Date();
    }

    public Date getLoadDate() {
        return new Date();
    }

    /**
     * Like the other throwWrappedError methods, this cannot return normally.
     */
    public void throwWrappedErrorF() {
        try {
            throw new Exception(StringTable.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getOpenDate() {
        return new Date();
    }

    public void checkTimeSkewF() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println(StringTable.decode(""));
        else if (System.currentTimeMillis() == start) System.out.println(StringTable.decode(""));
        else System.out.println(StringTable.decode(""));
    }

    public void checkTimeSkewG() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println(StringTable.decode(""));
        else if (System.currentTimeMillis() == start) System.out.println(StringTable.decode(""));
        else System.out.println(StringTable.decode(""));
    }

    /**
     * Takes two reads when the clock went back and three otherwise; no state is kept between
     * calls.
     */
    public void checkTimeSkewH() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println(StringTable.decode(""));
        else if (System.currentTimeMillis() == start) System.out.println(StringTable.decode(""));
        else System.out.println(StringTable.decode(""));
    }

    public Date getReadDate() {
        return new Date();
    }

    /**
     * Runs ten empty iterations and returns. It does not sleep or yield the thread.
     */
    public void waitTicks() {  for (int i = 0; i < 10; i++) {}
    }

    public void waitSpins() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitLoops() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitPasses() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void waitSteps() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Counts i from 0 to 9 only. Because i is local, concurrent calls do not interfere.
     */
    public void waitBatches() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Identical to waitTicks. The bound of ten is fixed, so none of these wait helpers accepts a
     * duration.
     */
    public void waitRuns() {
        for (int i = 0; i < 10; i++) {
        }
    }

}

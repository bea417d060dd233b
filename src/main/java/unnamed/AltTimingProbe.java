/*
 * Groups independent helpers that share no state and do not call each other, so call order never
 * matters. Each static run method prints one decoded string. Each compare method reads the clock
 * and compares it with fresh readings. Each createAltStamp method returns a new Date, each throw
 * method always ends by throwing an unchecked exception, and each spin method runs an empty
 * ten-step loop.
 */
package unnamed;

import java.util.Date;

public class AltTimingProbe {
    /**
     * args is never read. The method prints whatever StringDecoder.decode returns for its literal,
     * followed by a line separator.
     */
    public static void runAltOne(String[] args) { System.out.println(StringDecoder.decode("")); }
    public static void runAltTwo(String[] args) { System.out.println(StringDecoder.decode("")); }
    public static void runAltThree(String[] args) { System.out.println(StringDecoder.decode("")); }
    public static void runAltFour(String[] args) { System.out.println(StringDecoder.decode("")); }
    /**
     * Same behaviour as runAltOne: one decoded line per call, with the argument array ignored.
     */
    public static void runAltFive(String[] args) { System.out.println(StringDecoder.decode("")); }
    public static void runAltSix(String[] args) { System.out.println(StringDecoder.decode("")); }
    public static void runAltSeven(String[] args) { System.out.println(StringDecoder.decode("")); }
    public static void runAltEight(String[] args) { System.out.println(StringDecoder.decode("")); }
    /**
     * Each condition calls currentTimeMillis again, so the two comparisons use different readings.
     * For example, with start=1000, a first recheck of 1000 (not less) and a second recheck of
     * 1001 (not equal), the else branch runs even though the clock was equal at the first check.
     */
    public void compareAltOne() {
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock rather than a monotonic source, so this branch
        // can run only if system time is set backwards between the readings.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    /**
     * Each call returns a new Date holding the current time to the millisecond, so no two callers
     * share one object.
     */
    public Date createAltStampOne() { return new Date(); }
    /**
     * The checked Exception is caught at once and rethrown wrapped in a RuntimeException. Callers
     * see an unchecked exception whose getCause is the original, the method needs no throws
     * clause, and it never returns normally.
     */
    public void throwAltOne() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * This is the same three-way check as compareAltOne, with the same double rereading of the
     * clock.
     */
    public void compareAltTwo() {
        long beginning = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginning) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == beginning) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    public Date createAltStampTwo() { return new Date(); }
    public void throwAltTwo() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Like throwAltOne, it always throws a RuntimeException that wraps a checked Exception
     * carrying the decoded message.
     */
    public void throwAltThree() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwAltFour() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date createAltStampThree() { return new Date(); }
    public void throwAltFive() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date createAltStampFour() { return new Date(); }
    public Date createAltStampFive() { return new Date(); }
    /**
     * The start reading is taken first, and each branch test makes its own new clock call.
     */
    public void compareAltThree() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    public void compareAltSeven() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    public Date createAltStampSix() { return new Date(); }
    public Date createAltStampSeven() { return new Date(); }
    /**
     * Wrap-and-rethrow as in throwAltOne. Callers that catch it must unwrap getCause to reach the
     * decoded message.
     */
    public void throwAltSix() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwAltSeven() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwAltEight() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwAltNine() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date createAltStampEight() { return new Date(); }
    public void throwAltTen() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The same three-way clock comparison, in which a later reading usually falls into the else
     * branch once a millisecond boundary passes.
     */
    public void compareAltFive() {
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == s) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    public void compareAltSix() {
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == s) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    public void throwAltEleven() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * This always ends in a RuntimeException and never completes normally.
     */
    public void throwAltTwelve() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The loop body is empty and i is discarded, so the method has no result and no side effect.
     */
    public void spinAltOne() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinAltTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinAltThree() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinAltFour() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void spinAltFive() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Same empty ten-iteration loop as spinAltOne.
     */
    public void spinAltSix() {
        for (int i = 0; i < 10; i++) {
        }
    }
}

/*
 * Collects stateless helpers: static printers that each print one decoded line, clock checks that
 * compare successive currentTimeMillis readings, methods returning the current Date, methods that
 * always throw, and empty ten-step loops. No field is shared, so each method stands alone and call
 * order does not matter.
 */
package unnamed;

import java.util.Date;

public class RetryTasks {
    /**
     * Prints the decoded message followed by a newline. args is ignored, so callers may pass null.
     */
    public static void printOpening(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printClosing(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printBanner(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printRule(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printHelp(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printHint(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printUsage(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printSummary(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    /**
     * Follows the same shape as the other printers: decode, print one line, return nothing.
     */
    public static void printDump(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printTrace(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printWarning(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printAlert(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printNote(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printResult(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Takes before, then rereads the clock for each comparison. Example: before=500, second read
     * 499 gives the first message. Second read 500 with third read 500 gives the second. Second
     * read 500 with third read 501 gives the third.
     */
    public void checkPace() {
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
     * Returns a new Date for the instant of the call. Repeated calls never share an object.
     */
    public Date nowStamp() {
        return new Date();
    }

    /**
     * Always throws. The checked Exception is caught immediately and rethrown as the cause of a
     * RuntimeException, so the decoded message sits on getCause(), not on the thrown object.
     */
    public void failLoad() {
        try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date laterStamp() {
        return new Date();
    }

    public Date earlierStamp() {
        return new Date();
    }

    /**
     * Identical logic to checkPace. A backward system clock adjustment between the first two reads
     * is the only way to reach the first message.
     */
    public void checkDrift() {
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
     * Like failLoad, ends every call with a RuntimeException wrapping a checked Exception.
     */
    public void failSave() {
        try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void failSync() {
        try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void failLink() {
        try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date latestStamp() {
        return new Date();
    }

    public Date recentStamp() {
        return new Date();
    }

    public void failQueue() {
        try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void failPost() {
        try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void failPoll() {
        try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * The else-if makes a second, separate clock read, so equality is tested against a later
     * reading than the one that failed the less-than test.
     */
    public void checkSkew() {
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
     * Callers catching only checked exceptions will not intercept this; catch RuntimeException and
     * inspect the cause instead.
     */
    public void failRetry() {
        try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void failPush() {
        try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Prints exactly one of three decoded messages per call, chosen by comparing before with up to
     * two later readings.
     */
    public void checkWindow() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void failCommit() {
        try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Loops i from 0 through 9 with an empty body. Nothing changes and the method always returns.
     */
    public void spinDelay() {
        for (int i = 0; i < 10; i++) { }
    }

    public void waitLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void holdLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void busyLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void settleLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void stallLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Same empty ten-iteration loop as spinDelay.
     */
    public void cycleLoop() {
        for (int i = 0; i < 10; i++) { }
    }

}

/*
 * Gathers stateless helpers. Static printers each emit one decoded line. Instance methods return
 * the current Date, always throw a wrapped exception, classify successive clock readings into one
 * of three printed messages, or run an empty ten-step loop. With no fields, instances are
 * interchangeable and methods can be called in any order.
 */
package unnamed;

import java.util.Date;

public class SampleTasks {
    /**
     * Prints one line holding the decoded message. The args parameter is unused, so null is
     * accepted.
     */
    public static void printTitle(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printLine(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printBox(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printBrief(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printTable(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printDebug(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printCaution(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    /**
     * Like the other static printers: a single decode and println, with args ignored.
     */
    public static void printRecord(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * Never completes normally. A checked Exception carrying the decoded message is wrapped in a
     * RuntimeException, which is what the caller receives.
     */
    public void failInit() {
        try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Creates a new Date at the moment of the call. Two calls within the same millisecond yield
     * equal but distinct objects.
     */
    public Date dateNow() {
        return new Date();
    }

    public Date dateStart() {
        return new Date();
    }

    public void failStart() {
        try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void failStop() {
        try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void failReset() {
        try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date dateLater() {
        return new Date();
    }

    /**
     * Throws in every case, wrapping a checked Exception as the cause of the RuntimeException that
     * leaves the method.
     */
    public void failLog() {
        try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void failSetup() {
        try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date dateEarly() {
        return new Date();
    }

    public Date dateMid() {
        return new Date();
    }

    public Date dateLatest() {
        return new Date();
    }

    public void failFlash() {
        try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void failRoute() {
        try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date dateSnapshot() {
        return new Date();
    }

    public void failHandle() {
        try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void failQuery() {
        try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void failReceive() {
        try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Reads the clock once into before, then rereads it for each test. Example: before=2000,
     * second read 2000 fails the less-than test, third read 2002 fails equality, so the last
     * message prints.
     */
    public void checkTick() {
        long before = System.currentTimeMillis();
        // Only reachable if the system wall clock moves backward between the first two reads.
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same three-way comparison as checkTick, with each condition taking its own clock reading.
     */
    public void checkDelay() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println(StringDecoder.decode(""));
        } else if (System.currentTimeMillis() == before) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void failSend() {
        try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void checkSpan() {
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
     * Prints exactly one of three decoded messages. Which one depends only on the readings taken
     * during the call, not on earlier calls.
     */
    public void checkRate() {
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
     * Returns a fresh Date for the current instant, like every other date method in this class.
     */
    public Date dateRecent() {
        return new Date();
    }

    /**
     * Shares the branching of checkTick. The middle message needs the third reading to equal
     * before, even if the second did too.
     */
    public void checkBurst() {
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
     * Always results in a RuntimeException whose cause holds the decoded message.
     */
    public void failRelease() {
        try { throw new Exception(StringDecoder.decode("")); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Counts from 0 to 9 with an empty body, so the method returns without changing any state.
     */
    public void scanLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void sweepLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void drainLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void pollLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    public void rotateLoop() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Same empty ten-step loop as scanLoop.
     */
    public void bumpLoop() {
        for (int i = 0; i < 10; i++) { }
    }

}

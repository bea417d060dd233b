/*
 * Provides standalone helpers with no fields and no calls between them, so they can be used in any
 * order. The static run methods print one decoded line each. The compareClock methods test fresh
 * clock readings against a start value, and the createStamp methods return a new Date for the
 * current moment. The spin methods loop ten times with no effect, and the throw methods always
 * throw a RuntimeException wrapping a checked Exception.
 */
package unnamed;

import java.util.Date;

public class TimingProbe2 {

    /**
     * The argument array is ignored. The output is one line holding whatever StringDecoder.decode
     * returns.
     */
    public static void runFirstProbe(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void runSecondProbe(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void runThirdProbe(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    /**
     * Same as runFirstProbe: one decoded line per call, with no other effect.
     */
    public static void runFourthProbe(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void runFifthProbe(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void runSixthProbe(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void runSeventhProbe(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void runEighthProbe(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void runNinthProbe(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    /**
     * The last of the run methods, which likewise prints a single decoded line and does not read
     * args.
     */
    public static void runTenthProbe(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * The less-than and equal tests each call currentTimeMillis again. With clockValueOne=500, a
     * reading of 500 at the first test and 501 at the second falls through to the else branch.
     */
    public void compareClockOne() {
        long clockValueOne = System.currentTimeMillis();
        // Less-than can hold only if the wall clock moves backwards between the reads, because
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < clockValueOne) {System.out.println(StringDecoder.decode(""));}
        else if (System.currentTimeMillis() == clockValueOne) {System.out.println(StringDecoder.decode(""));}
        else {System.out.println(StringDecoder.decode(""));}
    }
    /**
     * Captures the current time to the millisecond in a new Date on each call.
     */
    public Date createStampOne() {return new Date();}
    /**
     * The loop has an empty body, and spinCounter goes from 0 to 9 without being used.
     */
    public void spinOne() {
        for (int spinCounter = 0; spinCounter < 10; spinCounter++) {}
    }
    public void spinTwo() {
        for (int spinCounter = 0; spinCounter < 10; spinCounter++) {}
    }
    public void spinThree() {
        for (int spinCounter = 0; spinCounter < 10; spinCounter++) {}
    }
    public void spinFour() {
        for (int spinCounter = 0; spinCounter < 10; spinCounter++) {}
    }
    public void spinFive() {
        for (int spinCounter = 0; spinCounter < 10; spinCounter++) {}
    }
    public void spinSix() {
        for (int spinCounter = 0; spinCounter < 10; spinCounter++) {}
    }
    public void spinSeven() {
        for (int spinCounter = 0; spinCounter < 10; spinCounter++) {}
    }
    public void spinEight() {
        for (int spinCounter = 0; spinCounter < 10; spinCounter++) {}
    }
    public void spinNine() {
        for (int spinCounter = 0; spinCounter < 10; spinCounter++) {}
    }
    /**
     * This is the same three-way comparison as compareClockOne, and each condition takes its own
     * clock reading.
     */
    public void compareClockTwo() {
        long clockValueOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockValueOne) {System.out.println(StringDecoder.decode(""));}
        else if (System.currentTimeMillis() == clockValueOne) {System.out.println(StringDecoder.decode(""));}
        else {System.out.println(StringDecoder.decode(""));}
    }
    public Date createStampTwo() {return new Date();}
    public void compareClockThree() {
        long clockValueOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockValueOne) {System.out.println(StringDecoder.decode(""));}
        else if (System.currentTimeMillis() == clockValueOne) {System.out.println(StringDecoder.decode(""));}
        else {System.out.println(StringDecoder.decode(""));}
    }
    /**
     * The equal branch runs only when the second reading still matches the start value, which is
     * usually within the same millisecond.
     */
    public void compareClockFour() {
        long clockValueOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockValueOne) {System.out.println(StringDecoder.decode(""));}
        else if (System.currentTimeMillis() == clockValueOne) {System.out.println(StringDecoder.decode(""));}
        else {System.out.println(StringDecoder.decode(""));}
    }
    public Date createStampThree() {return new Date();}
    public Date createStampFour() {return new Date();}
    public Date createStampFive() {return new Date();}
    public void compareClockFive() {
        long clockValueOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockValueOne) {System.out.println(StringDecoder.decode(""));}
        else if (System.currentTimeMillis() == clockValueOne) {System.out.println(StringDecoder.decode(""));}
        else {System.out.println(StringDecoder.decode(""));}
    }
    public Date createStampSix() {return new Date();}
    public Date createStampSeven() {return new Date();}
    public void compareClockSix() {
        long clockValueOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockValueOne) {System.out.println(StringDecoder.decode(""));}
        else if (System.currentTimeMillis() == clockValueOne) {System.out.println(StringDecoder.decode(""));}
        else {System.out.println(StringDecoder.decode(""));}
    }
    public Date createStampEight() {return new Date();}
    /**
     * The checked Exception never leaves the method. It is rethrown as a RuntimeException with the
     * original as its cause, so no throws clause is needed.
     */
    public void throwFirst() {
        try {throw new Exception(StringDecoder.decode(""));}
        catch (Exception e) {throw new RuntimeException(e);}
    }
    public void throwSecond() {
        try {throw new Exception(StringDecoder.decode(""));}
        catch (Exception e) {throw new RuntimeException(e);}
    }
    public void throwThird() {
        try {throw new Exception(StringDecoder.decode(""));}
        catch (Exception e) {throw new RuntimeException(e);}
    }
    /**
     * Same wrap-and-rethrow as throwFirst, so it never returns normally.
     */
    public void throwFourth() {
        try {throw new Exception(StringDecoder.decode(""));}
        catch (Exception e) {throw new RuntimeException(e);}
    }
    /**
     * Same clock comparison as compareClockOne, with readings taken at three separate moments.
     */
    public void compareClockSeven() {
        long clockValueOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockValueOne) {System.out.println(StringDecoder.decode(""));}
        else if (System.currentTimeMillis() == clockValueOne) {System.out.println(StringDecoder.decode(""));}
        else {System.out.println(StringDecoder.decode(""));}
    }
    public Date createStampNine() {return new Date();}
    /**
     * Returns a new Date for the current time, as every other createStamp method does.
     */
    public Date createStampTen() {return new Date();}
}

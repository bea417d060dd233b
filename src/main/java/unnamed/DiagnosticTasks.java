/*
 * Collects standalone helpers that print decoded strings, compare clock readings, throw wrapped
 * exceptions, return the current Date or run empty loops. The static print methods ignore their
 * argument arrays, and no instance method reads or writes a field, so calls may come in any order
 * on any instance. Each clock check sorts two fresh clock readings against a start time into one
 * of three printed messages. The throwing methods never return normally, and each Date method
 * returns a new object.
 */
package unnamed;

import java.util.Date;

public class DiagnosticTasks {
    /**
     * args is never read, so a null or empty array is fine; the only effect is one line of decoded
     * text on standard output.
     */
    public static void printStatusOne(String[] args) {
        System.out.println(StringDecoder.decode(""));   
    }
    public static void printStatusTwo(String[] args) {
        System.out.println(StringDecoder.decode(""));   
    }
    public static void printStatusThree(String[] args) {
        System.out.println(StringDecoder.decode(""));   
    }
    public static void printStatusFour(String[] args) {
        System.out.println(StringDecoder.decode(""));   
    }
    public static void printStatusFive(String[] args) {
        System.out.println(StringDecoder.decode(""));   
    }
    public static void printStatusSix(String[] args) {
        System.out.println(StringDecoder.decode(""));   
    }
    public static void printStatusSeven(String[] args) {
        System.out.println(StringDecoder.decode(""));   
    }
    public static void printStatusEight(String[] args) {
        System.out.println(StringDecoder.decode(""));   
    }
    public static void printStatusNine(String[] args) {
        System.out.println(StringDecoder.decode(""));   
    }
    public static void printStatusTen(String[] args) {
        System.out.println(StringDecoder.decode(""));   
    }

	/**
	 * Captures a start time, then compares it against fresh clock readings to choose one of three
	 * messages.
	 */
	public void checkRuntimeDrift() {
        long startTime = System.currentTimeMillis();
        // Taken only when the system clock is set back between the first two reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
	}
	
	
    /**
     * The checked Exception is caught at once and wrapped, so callers get an unchecked
     * RuntimeException whose cause carries the decoded message, and no throws clause is needed.
     */
    public void failWithEncodedNotice() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Each call allocates a new Date set to the current time in milliseconds, so a caller that
     * mutates it affects no later result.
     */
    public Date snapshotTime() {
        return new Date();
    }
    
    /**
     * Runs ten iterations with an empty body; it changes no state and returns nothing.
     */
    public void spinTwice() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Follows the same three-way branch as checkRuntimeDrift, and each comparison takes its own
     * clock reading.
     */
    public void checkRuntimeJitter() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            // Unless the clock moves backwards, a call ends here or in the equality branch,
            // depending on whether a millisecond boundary falls between reads.
            System.out.println(StringDecoder.decode(""));
        }
    }

	public Date freshTime() {
		return new Date();
	}
    public void checkRuntimeSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
    public void checkRuntimeShift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkRuntimeStall() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same wrap-and-rethrow as failWithEncodedNotice; the message survives only as the text of the
     * wrapped cause.
     */
    public void failWithRetry() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkRuntimeOffset() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * The outcome depends only on clock timing, never on object state, so repeated calls may print
     * different messages.
     */
    public void checkRuntimeWobble() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void failWithDetail() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithCause() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like snapshotTime, a new Date is created on every call and nothing is cached.
     */
    public Date timeNow() {
        return new Date();
    }

    public Date currentInstant() {
        return new Date();
    }

    public void checkRuntimeGap() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
	
	public Date clockDate() {
		return new Date();
	}
	
    /**
     * Same sorting rule as the other checks: clock set back, same millisecond, or later.
     */
    public void checkRuntimeDelta() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }
	public Date nowDateValue() {
		return new Date();
	}
	
    /**
     * startTime is a local variable, so concurrent calls on one instance cannot disturb each
     * other's comparison.
     */
    public void checkRuntimeSpan() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Like spinTwice, ten empty iterations with no observable effect; the count is fixed at 10 and
     * takes no argument.
     */
    public void spinShortRun() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinThrice() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinBlock() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinCycle() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinWait() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinFast() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinRest() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinHalt() {
        for (int i = 0; i < 10; i++) { }
    }
    /**
     * The loop variable is local and discarded, so the method returns with nothing changed.
     */
    public void spinFill() {
        for (int i = 0; i < 10; i++) { }
    }
}

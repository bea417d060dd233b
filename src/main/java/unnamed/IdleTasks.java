/*
 * Holds independent helpers with no fields: static methods that print one decoded line each,
 * instance methods that throw a RuntimeException wrapping a checked one, methods that return the
 * current time as a new Date, clock comparisons that print one of three decoded messages, and
 * loops that run ten empty iterations. Nothing here keeps state between calls, so no call order
 * matters. Each clock comparison reads the clock three times, and its result depends only on how
 * those readings relate to each other.
 */
package unnamed;

import java.util.Date;

public class IdleTasks {
    /**
     * The argument array is ignored entirely; each call writes exactly one decoded line to
     * standard output.
     */
    public static void printMessageOne(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printMessageTwo(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printMessageThree(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printMessageFour(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }
    public static void printMessageFive(String[] args) {
        System.out.println(StringDecoder.decode(""));
    }

    /**
     * The checked Exception never leaves the method; callers see only the RuntimeException, with
     * the original exception as its cause.
     */
    public void failWithWrapped() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Returns a new Date holding the time at the call, accurate to the millisecond.
     */
    public Date currentDate() {
        return new Date();
    }
    public Date currentTimestamp() {
        return new Date();
    }

     /**
      * The start time and both comparison readings come from System.currentTimeMillis, which
      * follows the wall clock and can jump if the system time is changed.
      */
     public void checkClockDrift() {
        long startTime = System.currentTimeMillis();
        // Reached only if the wall clock was set back after startTime was read.
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            System.out.println(StringDecoder.decode(""));
        }
	}

    public void checkClockJitter() {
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
	 * Each call returns its own Date object, so two results can be compared or changed
	 * independently.
	 */
	public Date freshDate() {
		return new Date();
	}
	public Date nowDate() {
		return new Date();
	}

    public void checkClockSkew() {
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
     * Always ends in a RuntimeException; there is no path that returns normally.
     */
    public void failWithNotice() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date snapshotDate() {
		return new Date();
	}
    /**
     * Same three-way split as checkClockDrift, with one clock read for each comparison.
     */
    public void checkClockShift() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println(StringDecoder.decode(""));
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println(StringDecoder.decode(""));
        } else {
            // Without a backwards clock change, this branch or the equality one is taken,
            // depending on whether the clock ticks between reads.
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void checkClockRate() {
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

    public void failWithRuntime() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Despite its name, returns the current time as a new Date, not a duration.
     */
    public Date elapsedDate() {
        return new Date();
    }

    public void checkClockOffset() {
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
     * The printed message varies with timing alone, so two calls in a row can print different
     * lines.
     */
    public void checkClockWobble() {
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

    public Date stampDate() {
        return new Date();
    }

    public void checkClockLag() {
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
     * startTime lives on the stack, so calls from several threads never share it.
     */
    public void checkClockGap() {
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
	
	public Date clockValue() {
		return new Date();
	}
    
    /**
     * Wraps and rethrows like failWithWrapped; the decoded text is reachable through
     * getCause().getMessage().
     */
    public void failWithTrace() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithChain() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date instantDate() {
        return new Date();
    }

    public void failWithLabel() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Branches the same way as the other clock checks, using readings taken within a few
     * instructions of each other.
     */
    public void checkClockDelta() {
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
     * Because the exception is thrown unconditionally, any code after a call to this method in the
     * same block is never reached.
     */
    public void failWithCode() {
        try {
            throw new Exception(StringDecoder.decode(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	
    /**
     * Runs ten iterations of an empty body and returns, leaving nothing changed.
     */
    public void spinShort() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinMedium() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinLong() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinQuick() {
        for (int i = 0; i < 10; i++) { }
    }
    /**
     * Same fixed ten-iteration empty loop as spinShort; the count is hard-coded and takes no
     * argument.
     */
    public void spinRepeat() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinSteady() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinIdle() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinYield() {
        for (int i = 0; i < 10; i++) { }
    }
    /**
     * The loop index is local, so the method has no effect beyond the time spent looping.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) { }
    }
}

/*
 * Collects standalone helpers with no fields, so no call depends on another or on call order. Each
 * static print method writes one line to standard output: the earlier ones print a
 * StringTable.lookup result, and printLine1 through printLine6 print a StringTable.decode result.
 * Instance methods either throw a RuntimeException around a checked Exception, return a new Date
 * for the current time, compare fresh System.currentTimeMillis() readings with a start reading to
 * pick one of three lines to print, or run an empty ten-step loop. Only the Date methods return
 * data, and none of the methods reads its arguments.
 */
package unnamed;

import java.util.Date;

public class TimingProbe {
    /**
     * Output does not depend on args, so a null array prints the same line.
     */
    public static void printIntro(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public static void printUsage(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public static void printCredits(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public static void printHelp(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public static void printVersion(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public static void printTitle(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public static void printNotes(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public static void printLegal(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public static void printAuthor(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public static void printInfo(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public static void printTrailer(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    /**
     * Reads the clock up to three times: once for start, once for the less-than test, and once
     * more for the equality test only if the first test failed.
     */
    public void compareClock() {
        long start = System.currentTimeMillis();
        // Wall-clock time can move backward when the system time is set, so this branch can run.
        if (System.currentTimeMillis() < start) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == start) {
            // The second re-read must equal start. If the first re-read equals start but a tick
            // happens before the second, control falls to the else branch.
            System.out.println(StringTable.lookup(""));
        } else {
            // The usual result once at least a millisecond passes, e.g. start 5000 with re-reads
            // of 5000 and then 5001.
            System.out.println(StringTable.lookup(""));
        }
    }
    /**
     * A fresh Date for the current moment on each call; callers may change it without affecting
     * other callers.
     */
    public Date nowDate() {
        Date date = new Date();
        return date;
    }
    public Date currentDay() {
        Date date = new Date();
        return date;
    }
    /**
     * Same comparison as compareClock, with the same three reads.
     */
    public void checkClockRewind() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }
    /**
     * Catches its own checked Exception and rethrows it wrapped, so callers handle only an
     * unchecked RuntimeException whose cause carries the table message.
     */
    public void raiseWrapped() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same three-way comparison as compareClock.
     */
    public void checkClockDelta() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }
    /**
     * Same as nowDate.
     */
    public Date currentDateTime() {
        Date date = new Date();
        return date;
    }
    public void inspectClockGap() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }
    /**
     * Same comparison as compareClock; the printed line depends on the timing between reads.
     */
    public void measureClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }
    public void reportFailure() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The wrapped exception is a plain Exception, not an I/O type, so callers see the same
     * RuntimeException as from raiseWrapped.
     */
    public void raiseIoError() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwIoFailure() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentEpochTime() {
        Date date = new Date();
        return date;
    }
    public Date epochNow() {
        Date date = new Date();
        return date;
    }
    /**
     * This wraps rather than unwraps: the result is a RuntimeException whose cause is the new
     * Exception.
     */
    public void unwrapFailure() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same as nowDate: a new Date per call.
     */
    public Date snapshotTime() {
        Date date = new Date();
        return date;
    }
    public Date currentSnapshot() {
        Date date = new Date();
        return date;
    }
    public Date recentDate() {
        Date date = new Date();
        return date;
    }
    public void scanClockSpan() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }
    /**
     * Same comparison as compareClock.
     */
    public void checkClockLag() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }
    /**
     * Like raiseWrapped, it always throws and never returns.
     */
    public void bubbleException() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void detectClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }
    /**
     * i runs from 0 to 9 and nothing else happens, so the call returns with no effect on any
     * state.
     */
    public void spinDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void waitCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void idleWait() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void stallLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void warmLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    public void heatLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Same empty loop as spinDelay.
     */
    public void busyCount() {
        for (int i = 0; i < 10; i++) {
        }
    }


	/**
	 * From here on, messages come from StringTable.decode instead of lookup; the printed line is
	 * whatever that call returns, and it does not depend on args.
	 */
	public static void printLine1(String[] args) {
		System.out.println(StringTable.decode(""));
	}

	public static void printLine2(String[] args) {
		System.out.println(StringTable.decode(""));
	}

	public static void printLine3(String[] args) {
		System.out.println(StringTable.decode(""));
	}

	public static void printLine4(String[] args) {
		System.out.println(StringTable.decode(""));
	}

	public static void printLine5(String[] args) {
		System.out.println(StringTable.decode(""));
	}

	public static void printLine6(String[] args) {
		System.out.println(StringTable.decode(""));
	}

	/**
	 * Returns a new Date directly; it behaves the same as nowDate.
	 */
	public Date currentDate1() {
		return new Date();
	}

	/**
	 * Same three-way comparison, with the start reading named now; the re-reads happen inside the
	 * if conditions.
	 */
	public void checkClockSkew1() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println(StringTable.decode(""));
		} else if (System.currentTimeMillis() == now) {
			System.out.println(StringTable.decode(""));
		} else {
			System.out.println(StringTable.decode(""));
		}
	}

	/**
	 * The catch variable named ignored is not dropped: it becomes the cause of the thrown
	 * RuntimeException.
	 */
	public void throwWrapped1() {
		try {
			throw new Exception(StringTable.decode(""));
		} catch (Exception ignored) {
			// Every path ends here, so the method never completes normally.
			throw new RuntimeException(ignored);
		}
	}

	/**
	 * Same as throwWrapped1.
	 */
	public void throwWrapped2() {
		try {
			throw new Exception(StringTable.decode(""));
		} catch (Exception ignored) {
			throw new RuntimeException(ignored);
		}
	}

	public Date currentDate2() {
		return new Date();
	}

	public Date currentDate3() {
		return new Date();
	}

	public void throwWrapped3() {
		try {
			throw new Exception(StringTable.decode(""));
		} catch (Exception ignored) {
			throw new RuntimeException(ignored);
		}
	}

	public void throwWrapped4() {
		try {
			throw new Exception(StringTable.decode(""));
		} catch (Exception ignored) {
			throw new RuntimeException(ignored);
		}
	}

	/**
	 * Same as checkClockSkew1: the clock is read up to twice after now.
	 */
	public void checkClockSkew2() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println(StringTable.decode(""));
		} else if (System.currentTimeMillis() == now) {
			System.out.println(StringTable.decode(""));
		} else {
			System.out.println(StringTable.decode(""));
		}
	}

	public Date currentDate4() {
		return new Date();
	}

	/**
	 * Same as checkClockSkew1.
	 */
	public void checkClockSkew3() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println(StringTable.decode(""));
		} else if (System.currentTimeMillis() == now) {
			System.out.println(StringTable.decode(""));
		} else {
			System.out.println(StringTable.decode(""));
		}
	}

	public Date currentDate5() {
		return new Date();
	}

	/**
	 * Same as throwWrapped1; it always throws.
	 */
	public void throwWrapped5() {
		try {
			throw new Exception(StringTable.decode(""));
		} catch (Exception ignored) {
			throw new RuntimeException(ignored);
		}
	}

	/**
	 * Same comparison as checkClockSkew1.
	 */
	public void checkClockSkew4() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println(StringTable.decode(""));
		} else if (System.currentTimeMillis() == now) {
			System.out.println(StringTable.decode(""));
		} else {
			System.out.println(StringTable.decode(""));
		}
	}

	public Date currentDate6() {
		return new Date();
	}

	public void throwWrapped6() {
		try {
			throw new Exception(StringTable.decode(""));
		} catch (Exception ignored) {
			throw new RuntimeException(ignored);
		}
	}

	/**
	 * Same as currentDate1.
	 */
	public Date currentDate7() {
		return new Date();
	}

	public void throwWrapped7() {
		try {
			throw new Exception(StringTable.decode(""));
		} catch (Exception ignored) {
			throw new RuntimeException(ignored);
		}
	}

	public void throwWrapped8() {
		try {
			throw new Exception(StringTable.decode(""));
		} catch (Exception ignored) {
			throw new RuntimeException(ignored);
		}
	}

	public Date currentDate8() {
		return new Date();
	}

	public Date currentDate9() {
		return new Date();
	}

	public Date currentDate10() {
		return new Date();
	}

	public void throwWrapped9() {
		try {
			throw new Exception(StringTable.decode(""));
		} catch (Exception ignored) {
			throw new RuntimeException(ignored);
		}
	}

	/**
	 * Same as checkClockSkew1; the equal branch needs no tick between now and the second re-read.
	 */
	public void checkClockSkew5() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println(StringTable.decode(""));
		} else if (System.currentTimeMillis() == now) {
			System.out.println(StringTable.decode(""));
		} else {
			System.out.println(StringTable.decode(""));
		}
	}

	public void throwWrapped10() {
		try {
			throw new Exception(StringTable.decode(""));
		} catch (Exception ignored) {
			throw new RuntimeException(ignored);
		}
	}

	public void throwWrapped11() {
		try {
			throw new Exception(StringTable.decode(""));
		} catch (Exception ignored) {
			throw new RuntimeException(ignored);
		}
	}

	/**
	 * Same as throwWrapped1.
	 */
	public void throwWrapped12() {
		try {
			throw new Exception(StringTable.decode(""));
		} catch (Exception ignored) {
			throw new RuntimeException(ignored);
		}
	}

	/**
	 * Ten empty iterations; no fields are read or written.
	 */
	public void spinLoop1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop4() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop5() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop6() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Same empty ten-step loop as spinLoop1.
	 */
	public void spinLoop7() {
		for (int i = 0; i < 10; i++) {
		}
	}
}

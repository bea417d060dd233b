/*
 * A set of independent helpers that share no state and never call one another. The print methods
 * write one StringTable string to standard output. The date methods return a new Date for the
 * current instant. The clock-comparison methods read the clock and print one of three strings. The
 * wrap-and-throw methods always end by throwing a RuntimeException, and the loop methods count to
 * ten with no body. The first half takes its strings from decode and the second half from lookup.
 */
package unnamed;

import java.util.Date;

public class ClockProbe {

	/**
	 * The args parameter is never read; output is the decoded string plus a line separator.
	 */
	public static void printLine7(String[] args) {
		System.out.println(StringTable.decode(""));
	}

	public static void printLine8(String[] args) {
		System.out.println(StringTable.decode(""));
	}

	/**
	 * Like its neighbours, this has no return value and depends only on what StringTable.decode
	 * returns.
	 */
	public static void printLine9(String[] args) {
		System.out.println(StringTable.decode(""));
	}

	public static void printLine10(String[] args) {
		System.out.println(StringTable.decode(""));
	}

	public static void printLine11(String[] args) {
		System.out.println(StringTable.decode(""));
	}

	/**
	 * Static, so callers need no ClockProbe instance.
	 */
	public static void printLine12(String[] args) {
		System.out.println(StringTable.decode(""));
	}

	public static void printLine13(String[] args) {
		System.out.println(StringTable.decode(""));
	}

	/**
	 * Reads the wall clock once, then compares fresh readings against it; a backward clock
	 * adjustment between readings takes the first branch.
	 */
	public void checkClockSkew6() {
		long adType = System.currentTimeMillis();
		// Each condition takes a new reading. For example, start 1000, second reading 1000 (not
		// less) and third reading 1001 reach the else branch even though the second reading was
		// equal.
		if (System.currentTimeMillis() < adType) {
			System.out.println(StringTable.decode(""));
		} else if (System.currentTimeMillis() == adType) {
			System.out.println(StringTable.decode(""));
		} else {
			System.out.println(StringTable.decode(""));
		}
	}

	/**
	 * Each call builds a new Date, so two results are equal only if taken in the same millisecond.
	 */
	public Date currentDate11() {
		return new Date();
	}

	public Date currentDate12() {
		return new Date();
	}

	/**
	 * The checked exception is caught and rethrown wrapped, so callers see an unchecked
	 * RuntimeException whose getCause is the original Exception; the method never returns
	 * normally.
	 */
	public void throwWrapped13() {
		try {
			throw new Exception(StringTable.decode(""));
		} catch (Exception ignored) {
			throw new RuntimeException(ignored);
		}
	}

	public Date currentDate13() {
		return new Date();
	}

	public void throwWrapped14() {
		try {
			throw new Exception(StringTable.decode(""));
		} catch (Exception ignored) {
			throw new RuntimeException(ignored);
		}
	}

	public Date currentDate14() {
		return new Date();
	}

	public Date currentDate15() {
		return new Date();
	}

	public void throwWrapped15() {
		try {
			throw new Exception(StringTable.decode(""));
		} catch (Exception ignored) {
			throw new RuntimeException(ignored);
		}
	}

	public Date currentDate16() {
		return new Date();
	}

	public void throwWrapped16() {
		try {
			throw new Exception(StringTable.decode(""));
		} catch (Exception ignored) {
			throw new RuntimeException(ignored);
		}
	}

	public Date currentDate17() {
		return new Date();
	}

	/**
	 * Same three-way comparison as checkClockSkew6, with its own decode calls.
	 */
	public void checkClockSkew7() {
		long adType = System.currentTimeMillis();
		if (System.currentTimeMillis() < adType) {
			System.out.println(StringTable.decode(""));
		} else if (System.currentTimeMillis() == adType) {
			System.out.println(StringTable.decode(""));
		} else {
			System.out.println(StringTable.decode(""));
		}
	}

	public void checkClockSkew8() {
		long adType = System.currentTimeMillis();
		if (System.currentTimeMillis() < adType) {
			System.out.println(StringTable.decode(""));
		} else if (System.currentTimeMillis() == adType) {
			System.out.println(StringTable.decode(""));
		} else {
			System.out.println(StringTable.decode(""));
		}
	}

	public Date currentDate18() {
		return new Date();
	}

	public Date currentDate19() {
		return new Date();
	}

	public Date currentDate20() {
		return new Date();
	}

	public void throwWrapped17() {
		try {
			throw new Exception(StringTable.decode(""));
		} catch (Exception ignored) {
			throw new RuntimeException(ignored);
		}
	}

	public Date currentDate21() {
		return new Date();
	}

	/**
	 * The middle branch needs the third reading to land in the same millisecond as the first, so
	 * on a fast machine it is often taken.
	 */
	public void checkClockSkew9() {
		long adType = System.currentTimeMillis();
		if (System.currentTimeMillis() < adType) {
			System.out.println(StringTable.decode(""));
		} else if (System.currentTimeMillis() == adType) {
			System.out.println(StringTable.decode(""));
		} else {
			System.out.println(StringTable.decode(""));
		}
	}

	public Date currentDate22() {
		return new Date();
	}

	/**
	 * The thrown RuntimeException carries the wrapped Exception as its cause, with that
	 * Exception's message included in its own message.
	 */
	public void throwWrapped18() {
		try {
			throw new Exception(StringTable.decode(""));
		} catch (Exception ignored) {
			throw new RuntimeException(ignored);
		}
	}

	public void checkClockSkew10() {
		long adType = System.currentTimeMillis();
		if (System.currentTimeMillis() < adType) {
			System.out.println(StringTable.decode(""));
		} else if (System.currentTimeMillis() == adType) {
			System.out.println(StringTable.decode(""));
		} else {
			System.out.println(StringTable.decode(""));
		}
	}

	/**
	 * Counts i from 0 to 9 with an empty body, so the only effect is the time spent.
	 */
	public void spinLoop8() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop9() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop10() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop11() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop12() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop13() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop14() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop15() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinLoop16() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * The loop variable is local and discarded, so repeated calls share nothing.
	 */
	public void spinLoop17() {
		for (int i = 0; i < 10; i++) {
		}
	}

    /**
     * Uses lookup rather than decode, unlike the printLine methods; args is not read.
     */
    public static void printNotice(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public static void printWarning(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public static void printStatus(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public static void printHint(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    /**
     * Prints exactly one line each call.
     */
    public static void printBanner(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public static void printMessage(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public static void printDetail(String[] args) {
        System.out.println(StringTable.lookup(""));
    }
    public Date currentDate() {
        return new Date();
    }

    /**
     * The same three-way clock comparison, with lookup strings; start is the only value kept
     * between readings.
     */
    public void verifyClock() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }

    public Date lastSeenDate() {
        return new Date();
    }

    /**
     * A negative jump in the system clock is the only way into the first branch.
     */
    public void checkClockDrift() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }

    public Date createdDate() {
        return new Date();
    }

    /**
     * Never completes normally; the message comes from lookup and is kept on the wrapped cause.
     */
    public void failChecked() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentTime() {
        return new Date();
    }

    public Date updatedDate() {
        return new Date();
    }

    public Date expiryDate() {
        return new Date();
    }

    /**
     * The second and third readings are separate, so at most one branch prints per call.
     */
    public void compareTicks() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }

    public Date startupDate() {
        return new Date();
    }

    public void abortOperation() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date cachedDate() {
        return new Date();
    }

    /**
     * Matches compareTicks exactly except for whichever strings lookup returns.
     */
    public void compareTicksTwo() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }

    public void compareTicksThree() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }

    public Date lastUsedDate() {
        return new Date();
    }

    /**
     * Callers need not declare a checked exception, because only a RuntimeException escapes.
     */
    public void raiseError() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClock() {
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
     * Despite measuring nothing, it prints one line classifying the clock readings as backward,
     * equal or forward.
     */
    public void measureDelay() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same pattern as failChecked: the wrapped Exception is reachable through getCause.
     */
    public void failFast() {
        try {
            throw new Exception(StringTable.lookup(""));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date resetDate() {
        return new Date();
    }

    /**
     * Calls currentTimeMillis up to three times per run.
     */
    public void sampleClock() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }

    public void probeClock() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start) {
            System.out.println(StringTable.lookup(""));
        } else if (System.currentTimeMillis() == start) {
            System.out.println(StringTable.lookup(""));
        } else {
            System.out.println(StringTable.lookup(""));
        }
    }

    public Date pendingDate() {
        return new Date();
    }

    /**
     * The trailing semicolon is the empty loop body, so this neither sleeps nor blocks; it only
     * counts to ten.
     */
    public void pause() {
        for (int i = 0; i < 10; i++) ;
    }

    public void waitBriefly() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Same ten-step empty count as pause, with no shared state.
     */
    public void idleEight() {
        for (int i = 0; i < 10; i++) ;
    }

    public void idleSix() {
        for (int i = 0; i < 10; i++) ;
    }

    public void idleTen() {
        for (int i = 0; i < 10; i++) ;
    }

    public void idleSeven() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Does not call Thread.yield; it only runs the empty count.
     */
    public void yieldTen() {
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Returns as soon as the ten-step count finishes.
     */
    public void idleFive() {
        for (int i = 0; i < 10; i++) ;
    }
}

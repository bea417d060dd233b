/*
 * Collects standalone helpers with no shared state: ten-iteration empty loops, Date getters for
 * the current instant, and clock comparisons that print one of three decoded messages. It also has
 * static methods that print a single decoded line, and methods that raise a checked Exception only
 * to rethrow it inside a RuntimeException. Each method works only from its own locals and static
 * calls, so none needs another to run first.
 */
package unnamed;

import java.util.Date;

public class DiagnosticPrinter {
	public void spinIdleLoopFive() {
    // Counts i from 0 to 9 and does nothing else. The loop variable is local, so repeated calls do
    // not affect one another.
    for (int i = 0; i < 10; i++) {
    }
  }
	public void reportClockStateTen() {
    // Three separate clock reads decide the branch: start here, one in the first test and another
    // in the else-if. With start = 5000, readings of 5000 then 5000 print the middle message,
    // while 5000 then 5002 print the last one.
    long start = System.currentTimeMillis();
    // A reading below start means the wall clock was set back between the two reads, because
    // currentTimeMillis does not guarantee ordering.
    if (System.currentTimeMillis() < start) {
      System.out.println(StringDecoder.decode(""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode(""));
		} else {
			System.out.println(StringDecoder.decode(""));
		}
  }
	public void reportClockStateTwo() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println(StringDecoder.decode(""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode(""));
		} else {
			System.out.println(StringDecoder.decode(""));
		}
  }
	public void throwWrappedSixth() {
    // Throwing and catching in one try turns the checked Exception into an unchecked one. The
    // method therefore needs no throws clause, yet it always exits by throwing, with the decoded
    // text kept as the cause's message.
    try {
      throw new java.lang.Exception(StringDecoder.decode(""));
    } catch(Exception wrapped) {
      throw new RuntimeException(wrapped);
    }
  }

	public Date getNowDateTwo() {
    // Each call allocates a new Date, so the returned object holds the time of that call and is
    // not shared with any other caller.
    Date date = new Date();
    return date;
  }
	public void spinWaitLoop() {
    // Takes no argument and has a fixed count, so every call makes the same ten empty passes.
    for (int i = 0; i < 10; i++) {
    }
  }

	public void throwWrappedNinth() {
  // Has the same wrap-and-rethrow shape as the other throwing methods here: getCause on the thrown
  // RuntimeException returns the Exception created on the next line.
  try {
    throw new java.lang.Exception(StringDecoder.decode(""));
  } catch(Exception wrapped) {
    throw new RuntimeException(wrapped);
  }
  }
	public Date getNowDate() {
    Date date = new Date();
    return date;
  }
	public void reportClockStateNine() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println(StringDecoder.decode(""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode(""));
		} else {
			System.out.println(StringDecoder.decode(""));
		}
  }

	public void throwWrappedFirst() {
    try {
      throw new java.lang.Exception(StringDecoder.decode(""));
    } catch(Exception wrapped) {
      throw new RuntimeException(wrapped);
    }
  }
	public void reportClockStateSix() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println(StringDecoder.decode(""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode(""));
		} else {
			System.out.println(StringDecoder.decode(""));
		}
  }

	public static  void printMessageOne(String[] args) {
		// Prints the decoded text plus a line separator through System.out. Its output therefore
		// mixes in order with any other writes to that stream.
		System.out.println(StringDecoder.decode(""));
	}
	public void throwWrappedSecond() {
    try {
      throw new java.lang.Exception(StringDecoder.decode(""));
    } catch(Exception wrapped) {
      throw new RuntimeException(wrapped);
    }
  }

	public void throwWrappedThird() {
    try {
      throw new java.lang.Exception(StringDecoder.decode(""));
    } catch(Exception wrapped) {
      throw new RuntimeException(wrapped);
    }
  }

	public static  void printMessageTwo(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}
	public void spinIdleLoopTwo() {
    for (int i = 0; i < 10; i++) {
    }
  }

	public void reportClockStateFive() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println(StringDecoder.decode(""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode(""));
		} else {
			System.out.println(StringDecoder.decode(""));
		}
  }
	public Date getSystemDate() {
    // Builds its value the same way as getNowDate: the current time in milliseconds wrapped in a
    // new Date object.
    Date date = new Date();
    return date;
  }

	public static  void printMessageThree(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}
	public void spinIdleLoopThree() {
    for (int i = 0; i < 10; i++) {
    }
  }
	public void throwWrappedEighth() {
    try {
      throw new java.lang.Exception(StringDecoder.decode(""));
    } catch(Exception wrapped) {
      throw new RuntimeException(wrapped);
    }
  }
	public void reportClockStateOne() {
    long start = System.currentTimeMillis();
    // currentTimeMillis is read again for each comparison, so the else-if test may see a later
    // millisecond than the first test did.
    if (System.currentTimeMillis() < start) {
      System.out.println(StringDecoder.decode(""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode(""));
		} else {
			System.out.println(StringDecoder.decode(""));
		}
  }
	public void spinIdleLoopFour() {
    for (int i = 0; i < 10; i++) {
    }
  }

	public void throwWrappedSeventh() {
    try {
      throw new java.lang.Exception(StringDecoder.decode(""));
    } catch(Exception wrapped) {
      throw new RuntimeException(wrapped);
    }
  }

	public void spinIdleLoop() {
    for (int i = 0; i < 10; i++) {
    }
  }
	public void throwWrappedTenth() {
    try {
      throw new java.lang.Exception(StringDecoder.decode(""));
    } catch(Exception wrapped) {
      throw new RuntimeException(wrapped);
    }
  }
	public void spinIdleLoopOne() {
    for (int i = 0; i < 10; i++) {
    }
  }

	public static  void printMessageFour(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}
	public void reportClockStateSeven() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println(StringDecoder.decode(""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode(""));
		} else {
			System.out.println(StringDecoder.decode(""));
		}
  }

	public static  void printMessageFive(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public void reportClockStateFour() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println(StringDecoder.decode(""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode(""));
		} else {
			System.out.println(StringDecoder.decode(""));
		}
  }

	public static  void printMessageSix(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static  void printMessageSeven(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static  void printMessageEight(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static  void printMessageNine(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static  void printMessageTen(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}
	public void reportClockStateThree() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println(StringDecoder.decode(""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode(""));
		} else {
			System.out.println(StringDecoder.decode(""));
		}
  }
	public void reportClockStateEight() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println(StringDecoder.decode(""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode(""));
		} else {
			System.out.println(StringDecoder.decode(""));
		}
  }
	public void throwWrappedFourth() {
    try {
      // Because decode runs inside the try, any exception it raises is caught by the same handler
      // and wrapped too. Only an Error escapes unwrapped.
      throw new java.lang.Exception(StringDecoder.decode(""));
    } catch(Exception wrapped) {
      throw new RuntimeException(wrapped);
    }
  }
	public void throwWrappedFifth() {
    try {
      throw new java.lang.Exception(StringDecoder.decode(""));
    } catch(Exception wrapped) {
      throw new RuntimeException(wrapped);
    }
  }


}

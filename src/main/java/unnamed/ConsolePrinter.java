/*
 * Groups helpers that share no fields. It has empty ten-step loops, getters that return a fresh
 * Date for the current instant, and clock checks that print one of three decoded messages. It also
 * has static methods that print one decoded line, and methods that throw a checked Exception and
 * rethrow it wrapped. No method relies on another having been called first, so any of them can be
 * invoked on its own.
 */
package unnamed;

import java.util.Date;

public class ConsolePrinter {
	public void spinIdleLoopThree() {
    // Runs exactly ten iterations, with i going from 0 to 9, over an empty body, so the method
    // returns without changing any state.
    for (int i = 0; i < 10; i++) {
    }
  }
	public Date getDateOne() {
    // A new Date captures the current time in milliseconds at the moment of the call, so two calls
    // return separate objects that callers can change without affecting each other.
    Date date = new Date();
    return date;
  }
	public void reportClockStateTwo() {
    // The clock is read once here and again in each condition, so each branch compares start
    // against a fresh reading. For start = 1000, a first check reading 1000 skips the first
    // branch. If the second check then reads 1001, the else branch prints, even though the first
    // recheck saw the same millisecond.
    long start = System.currentTimeMillis();
    // This is true only if the wall clock moved backwards between reads, for example after a
    // system time change, since currentTimeMillis is not monotonic.
    if (System.currentTimeMillis() < start) {
      System.out.println(StringDecoder.decode(""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode(""));
		} else {
			System.out.println(StringDecoder.decode(""));
		}
  }
	public void spinIdleLoopNine() {
    for (int i = 0; i < 10; i++) {
    }
  }
	public Date getDateFour() {
    Date date = new Date();
    return date;
  }
	public void spinIdleLoopSeven() {
    for (int i = 0; i < 10; i++) {
    }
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
	public Date getDateThirteen() {
    Date date = new Date();
    return date;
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
	public void spinIdleLoopEight() {
    for (int i = 0; i < 10; i++) {
    }
  }

	public static  void printMessageOne(String[] args) {
		// Writes the decoded text followed by a line separator to standard output. Being static,
		// it needs no ConsolePrinter instance.
		System.out.println(StringDecoder.decode(""));
	}
	public void spinIdleLoopFour() {
    for (int i = 0; i < 10; i++) {
    }
  }
	public void throwWrappedFirst() {
    // The Exception is thrown and caught within the same try, so the method never returns
    // normally. Short of an Error, callers receive a RuntimeException whose cause is that
    // Exception, or the failure itself if decoding throws.
    try {
      throw new java.lang.Exception(StringDecoder.decode(""));
    } catch(Exception wrapped) {
      throw new RuntimeException(wrapped);
    }
  }
	public Date getDateTwo() {
    Date date = new Date();
    return date;
  }
	public void spinIdleLoopSix() {
    for (int i = 0; i < 10; i++) {
    }
  }
	public void throwWrappedFourth() {
    try {
      throw new java.lang.Exception(StringDecoder.decode(""));
    } catch(Exception wrapped) {
      throw new RuntimeException(wrapped);
    }
  }
	public void throwWrappedSecond() {
    try {
      throw new java.lang.Exception(StringDecoder.decode(""));
    } catch(Exception wrapped) {
      throw new RuntimeException(wrapped);
    }
  }
	public void spinIdleLoopFive() {
    for (int i = 0; i < 10; i++) {
    }
  }
	public void spinIdleLoopTen() {
    for (int i = 0; i < 10; i++) {
    }
  }

	public Date getDateThree() {
    Date date = new Date();
    return date;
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
	public void reportClockStateOne() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println(StringDecoder.decode(""));
		} else if (System.currentTimeMillis() == start) {
			System.out.println(StringDecoder.decode(""));
		} else {
			System.out.println(StringDecoder.decode(""));
		}
  }

			
	public static  void printMessageThree(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}
		
	public static  void printMessageFour(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}
		
	public static  void printMessageFive(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}
		
	public static  void printMessageSix(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}
		
	public static  void printMessageSeven(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}
		

	public void spinIdleLoopOne() {
    for (int i = 0; i < 10; i++) {
    }
  }
	public void spinIdleLoopTwo() {
    for (int i = 0; i < 10; i++) {
    }
  }
			
	public static  void printMessageEight(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}

	public static  void printMessageNine(String[] args) {
		System.out.println(StringDecoder.decode(""));
	}
		
	public Date getDateFourteen() {
    Date date = new Date();
    return date;
  }
	public Date getDateFive() {
    Date date = new Date();
    return date;
  }
	public Date getDateSix() {
    Date date = new Date();
    return date;
  }
	public Date getDateSeven() {
    Date date = new Date();
    return date;
  }
	public Date getDateEight() {
    Date date = new Date();
    return date;
  }
	public Date getDateNine() {
    Date date = new Date();
    return date;
  }
	public Date getDateTen() {
    Date date = new Date();
    return date;
  }
	public void throwWrappedFifth() {
    try {
      throw new java.lang.Exception(StringDecoder.decode(""));
    } catch(Exception wrapped) {
      throw new RuntimeException(wrapped);
    }
  }
}

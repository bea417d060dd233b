/*
 * Collects console print helpers, clock comparisons, current-time getters, methods that always
 * throw, and short empty loops. The class has no fields, so no method shares state with another
 * and they can be called in any order. The static print methods and the instance clock checks each
 * write a line built by StringDecoder.decode to standard output. The fail methods turn a checked
 * exception into an unchecked one. Each date getter builds a fresh Date at the moment of the call.
 */
package unnamed;

import java.util.Date;

public class DiagnosticsHelper {

  /**
   * Writes one line to standard output: the text StringDecoder.decode returns for its literal
   * argument, followed by the line separator that println adds.
   */
  public static void printBanner(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printNotice(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printStatus(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printWarning(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printFooter(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  /**
   * Takes one reading of the millisecond clock and picks one of three messages. A later reading
   * that is smaller means the clock moved backward, an equal one means the same millisecond, and
   * anything else means time advanced.
   */
  public void verifyClockTick() {
    long startTime = System.currentTimeMillis();
    // Each condition reads the clock afresh, so the two tests can see different values. For
    // example, with startTime 1000, a first read of 1000 fails this test and a second read of 1001
    // fails the equality test, which lands in the final branch.
    if (System.currentTimeMillis() < startTime) {
      System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println(StringDecoder.decode(""));
    } else {
      System.out.println(StringDecoder.decode(""));
    }
  }

  public void verifyClockSkew() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println(StringDecoder.decode(""));
    } else {
      System.out.println(StringDecoder.decode(""));
    }
  }

  /**
   * Returns a new Date for the current instant, so two calls give separate objects that may differ
   * by a few milliseconds.
   */
  public Date getCreateDate() {
    return new Date();
  }

  /**
   * Never returns normally. The checked Exception thrown here is caught at once and rethrown as a
   * RuntimeException whose cause is that exception, so callers need no throws clause.
   */
  public void failWithError() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void verifyClockStable() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println(StringDecoder.decode(""));
    } else {
      System.out.println(StringDecoder.decode(""));
    }
  }

  public Date getStartDate() {
    return new Date();
  }

  public void verifyClockRate() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println(StringDecoder.decode(""));
    } else {
      System.out.println(StringDecoder.decode(""));
    }
  }

  public void failWithReason() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getModifiedDate() {
    return new Date();
  }

  public void failWithFault() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void failWithMessage() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getEndDate() {
    return new Date();
  }

  /**
   * Same three-way comparison as the other clock checks; exactly one of its three messages prints
   * per call.
   */
  public void verifyClockJitter() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println(StringDecoder.decode(""));
    } else {
      System.out.println(StringDecoder.decode(""));
    }
  }

  public void failWithState() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void failWithCode() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void verifyClockDrift() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println(StringDecoder.decode(""));
    } else {
      System.out.println(StringDecoder.decode(""));
    }
  }

  public void verifyClockOrder() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println(StringDecoder.decode(""));
    } else {
      System.out.println(StringDecoder.decode(""));
    }
  }

  public Date getDueDate() {
    return new Date();
  }

  /**
   * Prints only one line per call, chosen by comparing the clock against the value read on entry.
   */
  public void verifyClockSync() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println(StringDecoder.decode(""));
    } else {
      System.out.println(StringDecoder.decode(""));
    }
  }

  public void verifyClockSpan() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println(StringDecoder.decode(""));
    } else {
      System.out.println(StringDecoder.decode(""));
    }
  }

  public void failWithCause() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getExpiryDate() {
    return new Date();
  }

  public Date getReleaseDate() {
    return new Date();
  }

  public void verifyClockLead() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println(StringDecoder.decode(""));
    } else {
      System.out.println(StringDecoder.decode(""));
    }
  }

  public void failWithAbort() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getPublishDate() {
    return new Date();
  }

  /**
   * Runs an empty loop of ten iterations and returns; it reads no fields, prints nothing and has
   * no result.
   */
  public void spinOnce() {
    for (int i = 0; i < 10; i++) {}
  }

  public void idleWait() {
    for (int i = 0; i < 10; i++) {}
  }

  public void pauseLoop() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinWait() {
    for (int i = 0; i < 10; i++) {}
  }

  public void waitCycle() {
    for (int i = 0; i < 10; i++) {}
  }

  public void holdLoop() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLater() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinAgain() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Its body is empty, so its only effect is the time spent counting to ten.
   */
  public void spinLast() {
    for (int i = 0; i < 10; i++) {}
  }
}

/*
 * Provides eleven static print methods, current-time Date getters, raise methods that always
 * throw, clock comparison checks and empty loops, with no fields shared between them. Print
 * methods and clock checks write text from StringDecoder.decode to standard output. Raise methods
 * convert a checked Exception into a RuntimeException before it leaves the method, so callers only
 * ever see the unchecked type.
 */
package unnamed;

import java.util.Date;

public class StatusReporter {

  /**
   * Static, so it can be called without an instance; each call prints exactly one decoded line.
   */
  public static void printSubtitle(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printTitle(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printSummary(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printDetail(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printStatusNote(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printCaption(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printLegend(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printStatusLine(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printReport(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printFooter(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printBody(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  /**
   * Builds a fresh Date on every call, so a caller that mutates the returned object affects only
   * its own copy.
   */
  public Date getBaseDate() {
    return new Date();
  }

  /**
   * Reads the clock up to three times: once for startTime, once for the backward test, and once
   * more only if that test fails.
   */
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

  public Date getAnchorDate() {
    return new Date();
  }

  /**
   * Always throws. The checked Exception is caught immediately and wrapped, so the
   * RuntimeException's cause carries the decoded message.
   */
  public void raiseFault() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Prints the equal-time message only when the second and third clock reads both land in the same
   * millisecond as startTime.
   */
  public void verifyClockGap() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println(StringDecoder.decode(""));
    } else {
      System.out.println(StringDecoder.decode(""));
    }
  }

  public Date getRefDate() {
    return new Date();
  }

  public Date getOriginDate() {
    return new Date();
  }

  public Date getOffsetDate() {
    return new Date();
  }

  public void raiseAlert() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getSeedDate() {
    return new Date();
  }

  public Date getTickDate() {
    return new Date();
  }

  public void verifyClockTilt() {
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
   * Callers receive a RuntimeException, never a checked exception, so no throws declaration is
   * needed at call sites.
   */
  public void raiseError() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void verifyClockShift() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println(StringDecoder.decode(""));
    } else {
      System.out.println(StringDecoder.decode(""));
    }
  }

  public void raiseWarning() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void raiseNotice() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void raiseIssue() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getSyncDate() {
    return new Date();
  }

  /**
   * Ends every call by throwing; no code path returns normally.
   */
  public void raiseCritical() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void verifyClockLag() {
    long startTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < startTime) {
      System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println(StringDecoder.decode(""));
    } else {
      System.out.println(StringDecoder.decode(""));
    }
  }

  public Date getTrailDate() {
    return new Date();
  }

  public Date getCursorDate() {
    return new Date();
  }

  /**
   * Chooses the middle branch only when the clock has not advanced past startTime by the time of
   * its second fresh read.
   */
  public void verifyClockRun() {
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
   * Counts from zero to nine with an empty body; there is no result and no state change.
   */
  public void spinOnce() {
    for (int i = 0; i < 10; i++) {}
  }

  public void idleWait() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinHold() {
    for (int i = 0; i < 10; i++) {}
  }

  public void holdTicks() {
    for (int i = 0; i < 10; i++) {}
  }

  public void waitCycle() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Ten empty iterations and nothing else, like the other loop helpers in this class.
   */
  public void pauseWait() {
    for (int i = 0; i < 10; i++) {}
  }
}

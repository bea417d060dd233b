/*
 * Provides console reporting, clock-ordering checks, current-time getters, always-throwing failure
 * methods and fixed ten-step empty loops. The class holds no fields, so every call stands alone.
 * The nine static print methods each emit one decoded line. The instance methods need an object
 * but read nothing from it. Failure methods surface as a RuntimeException whose cause is the
 * original checked exception, so that exception is available through getCause.
 */
package unnamed;

import java.util.Date;

public class ProbeReporter {

  /**
   * Static, so it can be called without an instance; it prints the decoded text of its literal as
   * one line.
   */
  public static void printHeader(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printFooter(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printNotice(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printAlert(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printInfo(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printVerbose(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printDebug(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printCaution(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public static void printTrace(String[] args) {
    System.out.println(StringDecoder.decode(""));
  }

  public Date getOpenDate() {
    return new Date();
  }

  public Date getCloseDate() {
    return new Date();
  }

  public Date getStartDate() {
    return new Date();
  }

  /**
   * Throws a RuntimeException on every call, wrapping the checked Exception created in the try
   * block. Nothing is caught and kept here.
   */
  public void failQuiet() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void failLoud() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Compares fresh clock readings with the value taken on entry and prints one of three messages
   * depending on whether time went back, stood still or moved on.
   */
  public void verifyClockJump() {
    long startTime = System.currentTimeMillis();
    // A first read at or above startTime moves on to the equality test, which reads the clock once
    // more. If a millisecond passes between the two reads, the else branch runs.
    if (System.currentTimeMillis() < startTime) {
      System.out.println(StringDecoder.decode(""));
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println(StringDecoder.decode(""));
    } else {
      System.out.println(StringDecoder.decode(""));
    }
  }

  public Date getEndDate() {
    return new Date();
  }

  public void failHard() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void failNow() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns the current time, not a stored or computed value; each call allocates a new mutable
   * Date.
   */
  public Date getTargetDate() {
    return new Date();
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
   * Still propagates a RuntimeException to the caller despite the name.
   */
  public void failSilent() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date getSpanDate() {
    return new Date();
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

  public Date getMarkDate() {
    return new Date();
  }

  public Date getTouchDate() {
    return new Date();
  }

  public void failFast() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void failSoft() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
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

  public Date getReleaseDate() {
    return new Date();
  }

  public Date getPublishDate() {
    return new Date();
  }

  public Date getBirthDate() {
    return new Date();
  }

  public void failAbort() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void failLater() {
    try {
      throw new Exception(StringDecoder.decode(""));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Loops ten times with an empty body and returns nothing.
   */
  public void spinOnce() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinTwice() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinWait() {
    for (int i = 0; i < 10; i++) {}
  }

  public void idleWait() {
    for (int i = 0; i < 10; i++) {}
  }

  public void spinLater() {
    for (int i = 0; i < 10; i++) {}
  }

  public void waitCycle() {
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Like the other loop helpers, it has no side effect beyond the brief delay of its ten
   * iterations.
   */
  public void spinLast() {
    for (int i = 0; i < 10; i++) {}
  }
}

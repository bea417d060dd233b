/*
 * Checks small helpers on ClockProbe and TimingProbe. The print and clock calls must write just
 * one line separator, currentDate must return the present time, and the throwing calls must raise
 * a RuntimeException that carries a cause. printed swaps System.out for an in-memory buffer for
 * one call and returns what was written.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Date;

public class ProbeTest {

    private static String printed(Runnable call) {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush is on, so everything printed reaches the buffer before it is read.
        System.setOut(new PrintStream(out, true));
        try {
            call.run();
        } finally {
            System.setOut(old);
        }
        return out.toString();
    }

    @Test
    public void printAndClockCallsPrintOneLine() {
        // A null argument still prints only the separator.
        assertEquals(System.lineSeparator(), printed(() -> ClockProbe.printNotice(null)));
        assertEquals(System.lineSeparator(), printed(() -> TimingProbe.printLine1(null)));
        assertEquals(System.lineSeparator(), printed(() -> new ClockProbe().verifyClock()));
        assertEquals(System.lineSeparator(), printed(() -> new TimingProbe().compareClock()));
    }

    @Test
    public void dateCallGivesNow() {
        // The date is bounded by clock readings taken before and after the call.
        long before = System.currentTimeMillis();
        Date date = new ClockProbe().currentDate();
        assertTrue(date.getTime() >= before && date.getTime() <= System.currentTimeMillis());
    }

    @Test
    public void throwCallWrapsCause() {
        for (Runnable call : new Runnable[]{() -> new ClockProbe().failChecked(), () -> new TimingProbe().throwWrapped1()}) {
            try {
                call.run();
                // An AssertionError is not a RuntimeException, so it escapes the catch below and
                // fails the test when a call returns normally.
                throw new AssertionError("no exception");
            } catch (RuntimeException e) {
                assertNotNull(e.getCause());
            }
        }
    }
}

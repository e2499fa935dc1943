/*
 * Checks PriorityRunnable's modes under Robolectric. Mode 0 runs its task at thread priority 10
 * and mode 3 runs it at 0. Mode 1 logs an exception under the tag Executor instead of throwing,
 * but lets an Error through. Mode 2 runs the task once and takes its toString from the wrapped
 * runnable.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PriorityRunnableTest {
    private static int priorityDuring(int mode) {
        // A one-element array lets the lambda store the priority it reads, since a lambda can only
        // capture effectively final locals.
        int[] seen = new int[1];
        new PriorityRunnable(mode, () -> seen[0] = Process.getThreadPriority(Process.myTid())).run();
        return seen[0];
    }

    @Test
    public void modeZeroLowersAndOtherModesResetThePriority() {
        assertEquals(10, priorityDuring(0));
        assertEquals(0, priorityDuring(3));
    }

    @Test
    public void modeOneLogsExceptionsAndLetsErrorsThrough() {
        new PriorityRunnable(1, () -> {
            throw new IllegalStateException("boom");
        }).run();
        assertEquals("Background execution failure.", ShadowLog.getLogsForTag("Executor").get(0).msg);
        assertThrows(AssertionError.class, () -> new PriorityRunnable(1, () -> {
            throw new AssertionError();
        }).run());
    }

    @Test
    public void modeTwoRunsAsIsAndNamesTheWrappedRunnable() {
        int[] runs = new int[1];
        Runnable inner = new Runnable() {
            public void run() {
                runs[0]++;
            }

            public String toString() {
                return "inner";
            }
        };
        PriorityRunnable runnable = new PriorityRunnable(2, inner);
        runnable.run();
        assertEquals(1, runs[0]);
        assertEquals("inner", runnable.toString());
    }
}

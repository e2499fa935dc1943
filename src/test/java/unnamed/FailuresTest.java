/*
 * Checks that Failures.checkArgument and Failures.checkState throw IllegalArgumentException and
 * IllegalStateException carrying exactly the message passed in.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class FailuresTest {
    @Test
    public void checksThrowWithTheMessage() {
        assertEquals("arg", assertThrows(IllegalArgumentException.class, () -> Failures.checkArgument("arg")).getMessage());
        assertEquals("state", assertThrows(IllegalStateException.class, () -> Failures.checkState("state")).getMessage());
    }
}

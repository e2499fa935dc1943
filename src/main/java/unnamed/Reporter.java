/*
 * Always throws IllegalArgumentException, with text built as prefix, object, then message.
 */
package unnamed;

public final class Reporter {
    public static void fail(Object obj, String message, String prefix) {
        throw new IllegalArgumentException(prefix + obj + message);
    }
}

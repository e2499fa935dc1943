/*
 * Runs content with a copy of the composer's locals overlaid by the given values, then puts the
 * outer map back.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class LocalValueProvider {
    /** Runs content with the values readable through their locals. */
    public static void provide(LocalValue[] values, ComposableContent content, ComposerState composer, int changed) {
        Map<Object, Object> outer = composer.locals;
        // Copying leaves the outer map untouched, so reinstalling it undoes every override at
        // once.
        Map<Object, Object> inner = new HashMap<>(outer);
        for (LocalValue value : values) {
            inner.put(value.local, value.value);
        }
        composer.locals = inner;
        content.invoke(composer, (changed >> 3) & 14);
        composer.locals = outer;
    }
}

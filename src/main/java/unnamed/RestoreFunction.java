/*
 * Rebuilds a StateRestorer from a saved value, the map SaveFunction produces; any non-Map value
 * throws ClassCastException.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Kind 25: a StateRestorer holding the saved map. */
public final class RestoreFunction implements Function1<Object, Object> {
    public final int kind;

    public RestoreFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return new StateRestorer((Map) value);
    }
}

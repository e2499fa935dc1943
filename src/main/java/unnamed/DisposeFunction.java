/*
 * Moves a key from saved to live state while its content is composed. Invoking it drops the key's
 * stored save and registers its SaverState. The returned dispose action reverses this: it
 * unregisters the key and stores the registry's performSave map under it, so RestoreFunction and
 * SaveFunction see the latest values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Kind 20: registers the key's state while composed; its dispose part stores the state's save. */
public final class DisposeFunction implements Function1<Object, Function0<Unit>> {
    private final StateRestorer holder;
    private final Object key;
    private final SaverState state;
    public final int kind;

    public DisposeFunction(StateRestorer holder, Object key, SaverState state, int kind) {
        this.holder = holder;
        this.key = key;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Function0<Unit> invoke(Object scope) {
        holder.savedStates.remove(key);
        holder.registries.put(key, state);
        return () -> {
            holder.registries.remove(key);
            holder.savedStates.put(key, state.registry.performSave());
            return Unit.INSTANCE;
        };
    }
}

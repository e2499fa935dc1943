package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Kind 8: a StateRestorer as one map, its saved states plus the save of each live registry. */
public final class SaveFunction implements Function1<Object, Object> {
    public final int kind;

    public SaveFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        StateRestorer holder = (StateRestorer) value;
        Map saved = new HashMap(holder.savedStates);
        holder.registries.forEach((key, state) -> saved.put(key, ((SaverState) state).registry.performSave()));
        return saved;
    }
}

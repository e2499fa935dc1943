package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 6: whether the holder's parent registry, if any, can save a value. */
public final class LambdaHolder implements Function1<Object, Boolean> {
    public final int kind;
    private final StateRestorer holder;

    public LambdaHolder(int kind, StateRestorer holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Boolean invoke(Object value) {
        StateRegistry parent = holder.parentRegistry;
        return parent == null || parent.canBeSaved(value);
    }
}

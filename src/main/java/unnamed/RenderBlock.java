/*
 * A recompose callback that calls the holder's Render again with the key, content and changed
 * flags it captured. It ors in 1, so the stored flags always reach Render with the low bit set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 5: re-runs Render with the same arguments, forced. */
public final class RenderBlock implements Function2<ComposerApi, Integer, Unit> {
    private final int changed;
    public final int kind;
    private final KeyedStateHolder holder;
    private final Object key;
    private final ComposableContent content;

    public RenderBlock(int changed, int kind, KeyedStateHolder holder, Object key, ComposableContent content) {
        this.changed = changed;
        this.kind = kind;
        this.holder = holder;
        this.key = key;
        this.content = content;
    }

    @Override
    public Unit invoke(ComposerApi composer, Integer force) {
        holder.Render(key, content, composer, changed | 1);
        return Unit.INSTANCE;
    }
}

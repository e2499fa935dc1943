package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** An effect run once the composition holds it, again when its key changes, and disposed when it leaves. */
public final class KeyedEffects implements ComposerState.RememberObserver {
    private final Function1 effect;
    private Function0 dispose;

    private KeyedEffects(Function1 effect) {
        this.effect = effect;
    }

    public static void run(Object key, Function1 effect, ComposerState composer) {
        boolean changed = composer.changed(key);
        if (changed || composer.rememberedValue() == EmptyMarker.EMPTY) {
            composer.updateRememberedValue(new KeyedEffects(effect));
        }
    }

    @Override
    public void onRemembered() {
        dispose = (Function0) effect.invoke(this);
    }

    @Override
    public void onForgotten() {
        dispose.invoke();
    }
}

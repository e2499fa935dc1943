/*
 * Renders content under a per-key state holder. On first use for a key, it checks the key with
 * canBeSaved, builds a SaverState from that key's entry in savedStates, and remembers it in a
 * reusable group keyed by the key. The state is then provided to content through two locals, and
 * an effect built from this, the key and the state is run through KeyedEffects.run. Render must
 * run inside the composer's restart-group bracket, and the scope block captures the original
 * arguments.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateRestorer implements KeyedStateHolder {
    public static final StateSaver saver;
    public final Map savedStates;
    public StateRegistry parentRegistry;
    public final OpenHashMap registries;
    public final LambdaHolder canBeSaved;

    static {
        saver = new StateSaver(new SaveFunction(8), 14, new RestoreFunction(25));
    }

    public StateRestorer(Map map) {
        this.savedStates = map;
        this.registries = new OpenHashMap();
        this.canBeSaved = new LambdaHolder(6, this);
    }

    @Override
    public final void Render(final Object key, final ComposableContent content, ComposerApi composer, final int changedFlags) {
        ComposerState composerState = (ComposerState) composer;
        composerState.startRestartGroup(533563200);
        // A zero in the two bits masked by 6 means the caller sent no change info for key, so it
        // is checked here: 4 if changed, 2 if not.
        int dirty = (changedFlags & 6) == 0 ? (composerState.changed(key) ? 4 : 2) | changedFlags : changedFlags;
        if ((changedFlags & 48) == 0) {
            dirty |= composerState.changed(content) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composerState.changed(this) ? 256 : 128;
        }
        // dirty & 147 keeps bit 0 and the unchanged bits of all three inputs. With nothing
        // changed, dirty is 2|16|128 = 146 and the second argument is false; a changed key gives
        // 4|16|128 = 148, and 148 & 147 = 144, so it is true.
        if (composerState.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // Keying the group by key keeps one remembered state per key.
            composerState.startReusableGroup(key);
            Object remembered = composerState.rememberedValue();
            EmptyValue empty = EmptyMarker.EMPTY;
            if (remembered == empty) {
                // A rejected key is reported through Reporter.fail before anything is remembered.
                if (!((Boolean) this.canBeSaved.invoke(key)).booleanValue()) {
                    Reporter.fail(key, " is not supported. On Android you can only use types which can be stored inside the Bundle.", "Type of the key ");
                    return;
                }
                // A key with nothing saved yields null here, which is passed to MapSaverEntry as
                // it is.
                Map map = (Map) this.savedStates.get(key);
                SaverState state = new SaverState(new MapSaverEntry(map, this.canBeSaved));
                composerState.updateRememberedValue(state);
                remembered = state;
            }
            SaverState saverState = (SaverState) remembered;
            LocalValueProvider.provide(new LocalValue[]{Savers.localRegistry.provides(saverState), ValueProviders.localProvider.provides(saverState)}, content, composerState, dirty & 112 | 8);
            // Using | instead of || makes all three changed calls run on every pass.
            boolean changed = composerState.changed(this) | composerState.changed(key) | composerState.changed(saverState);
            Object effect = composerState.rememberedValue();
            if (changed || effect == empty) {
                effect = new DisposeFunction(this, key, saverState, 20);
                composerState.updateRememberedValue(effect);
            }
            KeyedEffects.run(Unit.INSTANCE, (Function1) effect, composerState);
            // Leave reuse mode when the group that started it ends here
            if (composerState.reusing && composerState.reader.parent == composerState.reusingGroup) {
                composerState.reusingGroup = -1;
                composerState.reusing = false;
            }
            // Closes the reusable group opened with startReusableGroup(key).
            composerState.end(false);
        } else {
            composerState.skipToGroupEnd();
        }
        ScopeUpdate scope = composerState.endRestartGroup();
        if (scope != null) {
            // Stores the caller's changedFlags, not dirty, together with this, key and content.
            scope.block = new RenderBlock(changedFlags, 5, this, key, content);
        }
    }
}

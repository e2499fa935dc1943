package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Gives each key passed to Render its own saver state, seeded from the map of previously saved
 * states that savedStates holds under that key.
 */
public final class StateRestorer implements KeyedStateHolder {
    public static final StateSaver saver;
    public final Map savedStates;
    public StateRegistry parentRegistry;
    public final OpenHashMap registries;
    public final LambdaHolder canBeSaved;

    static {
        SaveFunction saveFunction = new SaveFunction(8);
        RestoreFunction restoreFunction = new RestoreFunction(25);
        saver = new StateSaver(saveFunction, 14, restoreFunction);
    }

    public StateRestorer(Map map) {
        this.savedStates = map;
        long[] emptyGroup = HashGroups.EMPTY_GROUP;
        this.registries = new OpenHashMap();
        this.canBeSaved = new LambdaHolder(6, this);
    }

    @Override
    public final void Render(final Object obj, final ComposableContent content, ComposerApi composer, final int i) {
        ComposerState composerState = (ComposerState) composer;
        composerState.startRestartGroup(533563200);
        // A zero in the two bits masked by 6 means the caller sent no change info for obj, so it
        // is checked here: 4 if changed, 2 if not.
        int i2 = (i & 6) == 0 ? (composerState.changed(obj) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i2 |= composerState.changed(content) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerState.changed(this) ? 256 : 128;
        }
        // 147 covers bits 1, 2, 16 and 128. A value of 146 means all three arguments were reported
        // unchanged, and only then is false passed as the second argument.
        if (composerState.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // Keying the group by obj keeps one remembered state per key.
            composerState.startReusableGroup(obj);
            Object remembered = composerState.rememberedValue();
            EmptyValue empty = EmptyMarker.EMPTY;
            if (remembered == empty) {
                // Keys that fail canBeSaved are rejected before any state is created.
                if (!((Boolean) this.canBeSaved.invoke(obj)).booleanValue()) {
                    Reporter.fail(obj, " is not supported. On Android you can only use types which can be stored inside the Bundle.", "Type of the key ");
                    return;
                }
                // This is null when nothing was saved under this key.
                Map map = (Map) this.savedStates.get(obj);
                ProvidableLocal registryLocal = Savers.localRegistry;
                LambdaHolder predicate = this.canBeSaved;
                final MapSaverEntry entry = new MapSaverEntry(map, predicate);
                SaverState state = new SaverState(entry);
                composerState.updateRememberedValue(state);
                remembered = state;
            }
            SaverState saverState = (SaverState) remembered;
            Unit unit = Unit.INSTANCE;
            // Both locals provide the same saverState, so content reaches it either way.
            LocalValueProvider.provide(new LocalValue[]{Savers.localRegistry.provides(saverState), ValueProviders.localProvider.provides(saverState)}, content, composerState, i2 & 112 | 8);
            // The effect is rebuilt whenever this, the key or the state changes, and on first
            // composition.
            boolean changed = composerState.changed(this) | composerState.changed(obj) | composerState.changed(saverState);
            Object effect = composerState.rememberedValue();
            if (changed || effect == empty) {
                final DisposeFunction disposeFunction = new DisposeFunction(this, obj, saverState, 20);
                effect = disposeFunction;
                composerState.updateRememberedValue(effect);
            }
            KeyedEffects.run(unit, (Function1) effect, composerState);
            // Leave reuse mode when the group that started it ends here
            if (composerState.reusing && composerState.reader.parent == composerState.reusingGroup) {
                composerState.reusingGroup = -1;
                composerState.reusing = false;
            }
            // Closes the reusable group opened with startReusableGroup(obj).
            composerState.end(false);
        } else {
            composerState.skipToGroupEnd();
        }
        ScopeUpdate scope = composerState.endRestartGroup();
        if (scope != null) {
            // Reruns Render with the same arguments when this scope recomposes.
            final RenderBlock block = new RenderBlock(i, 5, this, obj, content);
            scope.block = block;
        }
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StateRestorerTest {
    private final Map<String, Object> restored = new HashMap<>();
    private final Map<String, Object> states = new HashMap<>();

    /** Restores "text" for this content's key and registers value under it. */
    private ComposableContent content(String key, String value) {
        return (composer, changed) -> {
            // The test fails unless Render provides one SaverState through both locals.
            SaverState state = (SaverState) Savers.localRegistry.current(composer);
            assertSame(state, ValueProviders.localProvider.current(composer));
            states.put(key, state);
            MapSaverEntry registry = state.registry;
            // Consumed before the provider is registered, so this is what an earlier StateRestorer
            // saved: null on a first run.
            restored.put(key, registry.consumeRestored("text"));
            registry.registerProvider("text", () -> value);
        };
    }

    private static ComposerState compose(StateRestorer holder, Object key, ComposableContent content) {
        ComposerState composer = new ComposerState();
        // Each call builds a new ComposerState, so every key runs in its own composition that the
        // caller ends with dispose.
        composer.compose((c, changed) -> holder.Render(key, content, c, 0));
        return composer;
    }

    @Test
    public void keepsEachKeysStateAcrossCompositions() {
        StateRestorer holder = new StateRestorer(new HashMap());
        ComposerState first = compose(holder, "a", content("a", "one"));
        assertSame(states.get("a"), holder.registries.get("a"));
        assertNull(restored.get("a"));
        first.dispose();
        assertEquals(Map.of("text", "one"), holder.savedStates.get("a"));
        assertNull(holder.registries.get("a"));

        // A new StateRestorer seeded with the saved map starts with a mapped to {text=one} and
        // nothing for b.
        StateRestorer next = new StateRestorer(new HashMap(holder.savedStates));
        ComposerState second = compose(next, "a", content("a", "two"));
        ComposerState other = compose(next, "b", content("b", "three"));
        assertEquals("one", restored.get("a"));
        assertNull(restored.get("b"));
        second.dispose();
        other.dispose();
        assertEquals(Map.of("a", Map.of("text", "two"), "b", Map.of("text", "three")), next.savedStates);
    }

    @Test
    public void refusesKeysTheParentRegistryCannotSave() {
        StateRestorer holder = new StateRestorer(new HashMap());
        // Only String values pass, so "a" composes but the List key throws inside compose.
        holder.parentRegistry = value -> value instanceof String;
        compose(holder, "a", content("a", "one"));
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> compose(holder, List.of(1), content("list", "two")));
        assertEquals("Type of the key [1] is not supported. On Android you can only use types which can be stored"
                + " inside the Bundle.", error.getMessage());
    }

    @Test
    public void saverRoundTripsSavedAndLiveStates() {
        StateRestorer holder = new StateRestorer(new HashMap(Map.of("a", Map.of("text", "one"))));
        compose(holder, "b", content("b", "two"));
        // b was never disposed, so its value comes from the live provider, merged with the seeded
        // a.
        Object saved = StateRestorer.saver.save(holder);
        assertEquals(Map.of("a", Map.of("text", "one"), "b", Map.of("text", "two")), saved);
        assertEquals(saved, ((StateRestorer) StateRestorer.saver.restore(saved)).savedStates);
    }
}

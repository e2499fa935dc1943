package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/** The registry of one key: hands out restored values and saves what the providers give. */
public final class MapSaverEntry {
    private final Map restored;
    private final LambdaHolder canBeSaved;
    private final Map<String, Function0> providers = new HashMap<>();

    public MapSaverEntry(Map restored, LambdaHolder canBeSaved) {
        this.restored = restored == null ? new HashMap() : new HashMap(restored);
        this.canBeSaved = canBeSaved;
    }

    public boolean canBeSaved(Object value) {
        return canBeSaved.invoke(value);
    }

    public Object consumeRestored(String name) {
        return restored.remove(name);
    }

    public void registerProvider(String name, Function0 provider) {
        providers.put(name, provider);
    }

    /** The values not yet consumed, with each provider's value under its name. */
    public Map performSave() {
        Map saved = new HashMap(restored);
        providers.forEach((name, provider) -> saved.put(name, provider.invoke()));
        return saved;
    }
}

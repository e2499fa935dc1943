package unnamed;

/** Composes content under a key that owns its own saved state. */
public interface KeyedStateHolder {
    void Render(Object key, ComposableContent content, ComposerApi composer, int changed);
}

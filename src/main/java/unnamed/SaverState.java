package unnamed;

/** What the locals provide to content: the registry of one key. */
public final class SaverState {
    public final MapSaverEntry registry;

    public SaverState(MapSaverEntry registry) {
        this.registry = registry;
    }
}

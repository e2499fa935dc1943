package unnamed;

/** A registry above the holder that decides which values can be saved. */
public interface StateRegistry {
    boolean canBeSaved(Object value);
}

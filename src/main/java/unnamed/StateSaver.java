/*
 * Holds one save function and one restore function and forwards each call to the matching one,
 * turning a value into its saved form and back.
 */
package unnamed;

/** Turns a value into something savable and back. */
public final class StateSaver {
    private final SaveFunction save;
    private final RestoreFunction restore;

    public StateSaver(SaveFunction save, int flags, RestoreFunction restore) {
        this.save = save;
        this.restore = restore;
    }

    public Object save(Object value) {
        return save.invoke(value);
    }

    public Object restore(Object saved) {
        return restore.invoke(saved);
    }
}

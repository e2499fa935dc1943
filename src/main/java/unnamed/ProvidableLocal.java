package unnamed;

/** A composition local: content reads the value provided for it, null where none is. */
public final class ProvidableLocal {
    public LocalValue provides(Object value) {
        return new LocalValue(this, value);
    }

    public Object current(ComposerApi composer) {
        return ((ComposerState) composer).locals.get(this);
    }
}

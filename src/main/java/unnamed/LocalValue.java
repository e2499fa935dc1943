package unnamed;

/** A value provided for a local. */
public final class LocalValue {
    public final ProvidableLocal local;
    public final Object value;

    public LocalValue(ProvidableLocal local, Object value) {
        this.local = local;
        this.value = value;
    }
}

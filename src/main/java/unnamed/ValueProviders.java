package unnamed;

public final class ValueProviders {
    /** The owner of the saved state content runs under. */
    public static final ProvidableLocal localProvider = new ProvidableLocal();
}

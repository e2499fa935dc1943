package unnamed;

public final class Savers {
    /** The state registry content saves into. */
    public static final ProvidableLocal localRegistry = new ProvidableLocal();
}

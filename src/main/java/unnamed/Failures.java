package unnamed;

// Both methods always throw and never return normally.
public abstract class Failures {
    /**
     * Callers test the condition themselves; these methods only build and throw the exception.
     */
    public static final void checkArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void checkState(String message) {
        throw new IllegalStateException(message);
    }
}

package unnamed;

// Both methods always throw and never return normally.
public abstract class Failures {
    /**
     * Callers test the condition themselves; these methods only build and throw the exception.
     */
    public static final void checkArgument(String str) {
        throw new IllegalArgumentException(str);
    }


    public static final void checkState(String str) {
        throw new IllegalStateException(str);
    }
}

package unnamed;

public final class HashGroups {
    /** Slot metadata of a table that has no slots. */
    public static final long[] EMPTY_GROUP = {};
}

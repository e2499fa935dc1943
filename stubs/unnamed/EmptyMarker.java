// Stand-in for the Compose runtime's empty-slot marker (Composer.Empty).
package unnamed;

public final class EmptyMarker {
    public static final EmptyValue EMPTY = new EmptyValue();
}

// Stand-in for the Compose runtime's type of the empty-slot marker.
package unnamed;

public final class EmptyValue {
}

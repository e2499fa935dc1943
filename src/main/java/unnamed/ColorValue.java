/*
 * Holds a packed color long, as built by ColorConversions.fromArgb in ColorInterop.
 */
package unnamed;

public final class ColorValue {
    public final long packed;

    public ColorValue(long packed) {
        this.packed = packed;
    }
}

/*
 * Wraps an Android Color as a ColorValue with its ARGB in the high 32 bits.
 */
package unnamed;

import android.graphics.Color;

public final class ColorInterop {
    private ColorInterop() {
    }

    public static ColorValue toColorValue(Color color) {
        return new ColorValue(ColorConversions.fromArgb(color.toArgb()));
    }
}

/*
 * Holds a color as an ARGB int; from converts hue, chroma and tone through materialkolor's Hct.
 */
package unnamed;

import com.materialkolor.hct.Hct;

public final class HueChromaTone {
    public final int argb;

    public HueChromaTone(int argb) {
        this.argb = argb;
    }

    public static HueChromaTone from(double hue, double chroma, double tone) {
        return new HueChromaTone(Hct.Companion.from(hue, chroma, tone).toInt());
    }
}

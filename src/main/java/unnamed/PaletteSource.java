package unnamed;

/**
 * A tonal palette: one hue and chroma, any tone.
 */
public final class PaletteSource {
    public final double hue;
    public final double chroma;

    public PaletteSource(double hue, double chroma) {
        this.hue = hue;
        this.chroma = chroma;
    }
}

/*
 * Derives a scheme's six tonal palettes from a seed color. Primary, secondary, neutral and
 * neutral-variant keep the seed's hue at falling chroma, tertiary turns that hue 60 degrees, and
 * error uses a fixed hue and chroma. Equality and hashing use only the seed's ARGB, isDark,
 * variant and contrast level, since the palettes follow from these.
 */
package unnamed;

import com.materialkolor.hct.Hct;

import java.util.Objects;

/**
 * A tonal-spot scheme for one seed color. variant: 1 monochrome, 3 tonal spot, 6 fidelity, 7 content.
 */
public final class SchemeConfig {
    public final HueChromaTone source;
    public final boolean isDark;
    public final int variant;
    public final double contrastLevel;
    public final PaletteSource primaryPalette;
    public final PaletteSource secondaryPalette;
    public final PaletteSource tertiaryPalette;
    public final PaletteSource neutralPalette;
    public final PaletteSource neutralVariantPalette;
    public final PaletteSource errorPalette;

    public SchemeConfig(HueChromaTone source, boolean isDark) {
        this.source = source;
        this.isDark = isDark;
        this.variant = 3;
        // Level 0 makes ContrastLevels.get return each role's normal ratio.
        this.contrastLevel = 0.0;
        double hue = Hct.Companion.fromInt(source.argb).getHue();
        primaryPalette = new PaletteSource(hue, 36.0);
        secondaryPalette = new PaletteSource(hue, 16.0);
        // Example: hue 330 gives (330 + 60) % 360 = 30, keeping the tertiary hue within 0-360.
        tertiaryPalette = new PaletteSource((hue + 60.0) % 360.0, 24.0);
        neutralPalette = new PaletteSource(hue, 6.0);
        neutralVariantPalette = new PaletteSource(hue, 8.0);
        errorPalette = new PaletteSource(25.0, 84.0);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SchemeConfig)) {
            return false;
        }
        SchemeConfig c = (SchemeConfig) o;
        return source.argb == c.source.argb && isDark == c.isDark && variant == c.variant
                && contrastLevel == c.contrastLevel;
    }

    @Override
    public int hashCode() {
        return Objects.hash(source.argb, isDark, variant, contrastLevel);
    }
}

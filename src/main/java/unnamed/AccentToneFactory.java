/*
 * Maps a SchemeConfig to either a PaletteSource or a boxed Double tone, with the kind fixed at
 * construction choosing which part of which role is answered. Several kinds share one palette.
 * Tones that differ by scheme take the first value when isDark is set and the second otherwise.
 */
package unnamed;

import java.util.function.Function;

/** Palettes and tones of color roles; kind picks which (role named per case). */
public final class AccentToneFactory implements Function<SchemeConfig, Object> {
    public final int kind;

    public AccentToneFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Callers must cast the result by kind: palette cases return a PaletteSource and tone cases
     * return a Double.
     */
    @Override
    public Object apply(SchemeConfig s) {
        // Every kind not listed, not only 28, falls to the default, so any other number yields
        // tone 10 in dark and 96 in light schemes.
        switch (kind) {
            case 0: case 5: case 10: case 21: case 27: return s.neutralPalette;
            case 1: case 19: return s.primaryPalette;
            case 3: case 12: case 14: return s.errorPalette;
            case 7: return s.neutralVariantPalette;
            case 8: case 16: case 25: return s.tertiaryPalette;
            case 23: case 29: return s.secondaryPalette;
            case 2: return 10.0; // on_primary_fixed
            case 4: return s.isDark ? 80.0 : 40.0; // error
            case 6: return s.isDark ? 12.0 : 94.0; // surface_container
            case 9: return s.isDark ? 80.0 : 30.0; // on_surface_variant
            case 11: return s.isDark ? 90.0 : 20.0; // inverse_surface
            case 13: return s.isDark ? 90.0 : 30.0; // on_error_container
            case 15: return s.isDark ? 30.0 : 90.0; // error_container
            case 17: return 30.0; // on_tertiary_fixed_variant
            case 18: return 90.0; // tertiary_fixed
            case 20: return s.isDark ? 80.0 : 40.0; // primary
            case 22: return 0.0; // scrim
            case 24: return 30.0; // on_secondary_fixed_variant
            case 26: return s.isDark ? 80.0 : 40.0; // tertiary
            default: return s.isDark ? 10.0 : 96.0; // 28: surface_container_low
        }
    }
}

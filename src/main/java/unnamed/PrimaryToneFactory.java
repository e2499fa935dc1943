/*
 * Maps a SchemeConfig to a PaletteSource, a boxed Double tone or a surface token, with the kind
 * fixed at construction choosing which role part is answered. Tones that depend on the scheme take
 * the first value when isDark is set. The fixed roles, primary_fixed, primary_fixed_dim,
 * secondary_fixed_dim and on_secondary_fixed, give the same tone in both schemes.
 */
package unnamed;

import java.util.function.Function;

/** Palettes, tones and backgrounds of color roles; kind picks which (role named per case). */
public final class PrimaryToneFactory implements Function<SchemeConfig, Object> {
    public final int kind;

    public PrimaryToneFactory(int kind) {
        this.kind = kind;
    }

    public PrimaryToneFactory(int kind, MaterialColorRole roles) {
        this(kind);
    }

    @Override
    public Object apply(SchemeConfig s) {
        // Kinds not listed, not only 29, fall to tone 10.
        switch (kind) {
            case 0: return s.errorPalette;
            case 2: case 10: case 12: case 26: return s.primaryPalette;
            case 3: case 17: case 19: case 28: return s.secondaryPalette;
            case 4: case 8: case 22: return s.neutralPalette;
            case 6: case 24: return s.neutralVariantPalette;
            case 15: return s.tertiaryPalette;
            case 1: return s.isDark ? 20.0 : 100.0; // on_error
            case 5: return 80.0; // secondary_fixed_dim
            case 7: return s.isDark ? 30.0 : 90.0; // surface_variant
            case 9: return s.isDark ? 22.0 : 90.0; // surface_container_highest
            case 11: return 90.0; // primary_fixed
            case 13: return s.isDark ? 90.0 : 10.0; // on_surface
            case 14: return 80.0; // primary_fixed_dim
            case 16: return s.isDark ? 30.0 : 90.0; // tertiary_container
            case 18: return s.isDark ? 20.0 : 100.0; // on_secondary
            case 20: return s.isDark ? 80.0 : 40.0; // secondary
            // Kind 21 returns a ColorToken built from s rather than a tone, so callers must cast
            // by kind.
            case 21: return MaterialColorRole.createSurfaceToken(s); // highest surface
            case 23: return s.isDark ? 4.0 : 100.0; // surface_container_lowest
            case 25: return s.isDark ? 60.0 : 50.0; // outline
            case 27: return s.isDark ? 80.0 : 40.0; // surface_tint
            default: return 10.0; // 29: on_secondary_fixed
        }
    }
}

package unnamed;

import com.materialkolor.hct.Hct;

import java.util.function.Function;

/** Palettes, tones and backgrounds of color roles; kind picks which (role named per case). */
public final class SurfaceToneFactory implements Function<SchemeConfig, Object> {
    public final int kind;

    public SurfaceToneFactory(int kind) {
        this.kind = kind;
    }

    public SurfaceToneFactory(int kind, MaterialColorRole roles) {
        this(kind);
    }

    @Override
    public Object apply(SchemeConfig s) {
        boolean mono = MaterialColorRole.isModeOne(s);
        switch (kind) {
            case 1: case 10: case 28: return s.tertiaryPalette;
            case 4: case 18: case 21: case 26: return s.primaryPalette;
            case 6: case 8: case 11: case 16: return s.neutralPalette;
            case 14: return s.neutralVariantPalette;
            case 24: return s.secondaryPalette;
            case 0: // secondary_container
                if (mono) {
                    return s.isDark ? 30.0 : 85.0;
                }
                double tone = s.isDark ? 30.0 : 90.0;
                if (MaterialColorRole.isVariantSixOrSeven(s)) {
                    // Fidelity steps away from the background toward the palette's chroma, stopping
                    // within 0.4 of it or once the chroma falls past its peak.
                    PaletteSource p = s.secondaryPalette;
                    double closest = Hct.Companion.from(p.hue, p.chroma, tone).getChroma();
                    double peak = closest;
                    while (closest < p.chroma) {
                        tone += s.isDark ? 1.0 : -1.0;
                        double c = Hct.Companion.from(p.hue, p.chroma, tone).getChroma();
                        if (c < peak || Math.abs(c - p.chroma) < 0.4) {
                            break;
                        }
                        if (Math.abs(c - p.chroma) < Math.abs(closest - p.chroma)) {
                            closest = c;
                        }
                        peak = c;
                    }
                }
                return tone;
            case 2: return s.isDark ? 6.0 : 98.0; // surface
            case 3: return mono ? 100.0 : 10.0; // on_tertiary_fixed
            case 5: // primary_container; fidelity takes the seed's tone
                if (MaterialColorRole.isVariantSixOrSeven(s)) {
                    return Hct.Companion.fromInt(s.source.argb).getTone();
                }
                return mono ? (s.isDark ? 85.0 : 25.0) : s.isDark ? 30.0 : 90.0;
            case 7: return s.isDark ? 6.0 : 98.0; // background
            case 9: return s.isDark ? 17.0 : 92.0; // surface_container_high
            case 12: return s.isDark ? 90.0 : 10.0; // on_background
            case 13: // background, the background of on_background
                return new ColorToken("background", new SurfaceToneFactory(6), new SurfaceToneFactory(7), true, null, null, null, null);
            case 15: return s.isDark ? 30.0 : 80.0; // outline_variant
            case 17: return s.isDark ? 24.0 : 98.0; // surface_bright
            case 19: case 20: return mono ? (s.isDark ? 10.0 : 90.0) : s.isDark ? 20.0 : 100.0; // on_primary, on_tertiary
            case 22: return s.isDark ? 40.0 : 80.0; // inverse_primary
            case 23: // inverse_surface, the background of inverse_primary
                return MaterialColorRole.createInverseSurfaceToken();
            case 25: return mono ? 80.0 : 90.0; // secondary_fixed
            case 27: return mono ? 90.0 : 30.0; // on_primary_fixed_variant
            default: return mono ? 30.0 : 80.0; // 29: tertiary_fixed_dim
        }
    }
}

package unnamed;

import com.materialkolor.dislike.DislikeAnalyzer;
import com.materialkolor.hct.Hct;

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
        boolean mono = MaterialColorRole.isModeOne(s);
        switch (kind) {
            case 0: return s.errorPalette;
            case 2: case 10: case 12: case 26: return s.primaryPalette;
            case 3: case 17: case 19: case 28: return s.secondaryPalette;
            case 4: case 8: case 22: return s.neutralPalette;
            case 6: case 24: return s.neutralVariantPalette;
            case 15: return s.tertiaryPalette;
            case 1: return s.isDark ? 20.0 : 100.0; // on_error
            case 5: return mono ? 70.0 : 80.0; // secondary_fixed_dim
            case 7: return s.isDark ? 30.0 : 90.0; // surface_variant
            case 9: return s.isDark ? 22.0 : 90.0; // surface_container_highest
            case 11: return mono ? 40.0 : 90.0; // primary_fixed
            case 13: return s.isDark ? 90.0 : 10.0; // on_surface
            case 14: return mono ? 30.0 : 80.0; // primary_fixed_dim
            case 16: // tertiary_container; fidelity takes the seed's tone, moved off disliked colors
                if (mono) {
                    return s.isDark ? 60.0 : 49.0;
                } else if (MaterialColorRole.isVariantSixOrSeven(s)) {
                    Hct seed = Hct.Companion.fromInt(s.source.argb);
                    Hct hct = Hct.Companion.from(s.tertiaryPalette.hue, s.tertiaryPalette.chroma, seed.getTone());
                    return DislikeAnalyzer.INSTANCE.fixIfDisliked(hct).getTone();
                }
                return s.isDark ? 30.0 : 90.0;
            case 18: return mono ? (s.isDark ? 10.0 : 100.0) : s.isDark ? 20.0 : 100.0; // on_secondary
            case 20: return s.isDark ? 80.0 : 40.0; // secondary
            case 21: return MaterialColorRole.createSurfaceToken(s); // highest surface
            case 23: return s.isDark ? 4.0 : 100.0; // surface_container_lowest
            case 25: return s.isDark ? 60.0 : 50.0; // outline
            case 27: return s.isDark ? 80.0 : 40.0; // surface_tint
            default: return 10.0; // 29: on_secondary_fixed
        }
    }
}

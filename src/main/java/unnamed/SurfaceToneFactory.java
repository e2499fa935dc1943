package unnamed;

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
        switch (kind) {
            case 1: case 10: case 28: return s.tertiaryPalette;
            case 4: case 18: case 21: case 26: return s.primaryPalette;
            case 6: case 8: case 11: case 16: return s.neutralPalette;
            case 14: return s.neutralVariantPalette;
            case 24: return s.secondaryPalette;
            case 0: return s.isDark ? 30.0 : 90.0; // secondary_container
            case 2: return s.isDark ? 6.0 : 98.0; // surface
            case 3: return 10.0; // on_tertiary_fixed
            case 5: return s.isDark ? 30.0 : 90.0; // primary_container
            case 7: return s.isDark ? 6.0 : 98.0; // background
            case 9: return s.isDark ? 17.0 : 92.0; // surface_container_high
            case 12: return s.isDark ? 90.0 : 10.0; // on_background
            case 13: // background, the background of on_background
                return new ColorToken("background", new SurfaceToneFactory(6), new SurfaceToneFactory(7), true, null, null, null, null);
            case 15: return s.isDark ? 30.0 : 80.0; // outline_variant
            case 17: return s.isDark ? 24.0 : 98.0; // surface_bright
            case 19: case 20: return s.isDark ? 20.0 : 100.0; // on_primary, on_tertiary
            case 22: return s.isDark ? 40.0 : 80.0; // inverse_primary
            case 23: // inverse_surface, the background of inverse_primary
                return MaterialColorRole.createInverseSurfaceToken();
            case 25: return 90.0; // secondary_fixed
            case 27: return 30.0; // on_primary_fixed_variant
            default: return 80.0; // 29: tertiary_fixed_dim
        }
    }
}

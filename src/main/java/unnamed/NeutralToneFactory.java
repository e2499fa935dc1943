package unnamed;

import java.util.function.Function;

/**
 * Palettes, tones and a background of color roles; kind picks which. Built with roles it is
 * kind 3, inverse_surface as the background of inverse_on_surface.
 */
public final class NeutralToneFactory implements Function<SchemeConfig, Object> {
    public final int kind;

    public NeutralToneFactory(int kind) {
        this.kind = kind;
    }

    public NeutralToneFactory(MaterialColorRole roles) {
        this(3);
    }

    @Override
    public Object apply(SchemeConfig s) {
        switch (kind) {
            case 0: case 1: return s.neutralPalette;
            case 2: return s.isDark ? 20.0 : 95.0; // inverse_on_surface
            case 3: return MaterialColorRole.createInverseSurfaceToken();
            case 4: return s.tertiaryPalette;
            case 5: return s.secondaryPalette;
            default: return s.isDark ? 6.0 : 87.0; // 6: surface_dim
        }
    }
}

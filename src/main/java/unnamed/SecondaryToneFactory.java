package unnamed;

import com.materialkolor.dynamiccolor.DynamicColor;

import java.util.function.Function;
import unnamed.ColorToken.TonePair;

/** Backgrounds, a tone-delta pair and tones of color roles; kind picks which. */
public final class SecondaryToneFactory implements Function<SchemeConfig, Object> {
    public final int kind;
    public final MaterialColorRole roles;

    public SecondaryToneFactory(int kind, MaterialColorRole roles) {
        this.kind = kind;
        this.roles = roles;
    }

    @Override
    public Object apply(SchemeConfig s) {
        boolean mono = MaterialColorRole.isModeOne(s);
        boolean fidelity = MaterialColorRole.isVariantSixOrSeven(s);
        switch (kind) {
            case 0: return new TonePair(roles.createSecondaryContainerToken(), roles.createSecondaryToken(), false);
            case 1: return roles.createSecondaryFixedToken();
            case 2: return roles.createSecondaryFixedDimToken();
            case 3: // on_tertiary_container's tone; fidelity reads tertiary_container's
                if (fidelity) {
                    return DynamicColor.Companion.foregroundTone(roles.createTertiaryContainerToken().tone(s), 4.5);
                }
                return mono ? (s.isDark ? 0.0 : 100.0) : s.isDark ? 90.0 : 30.0;
            case 4: return roles.createTertiaryContainerToken();
            case 5: // on_secondary_container's tone; fidelity reads secondary_container's
                if (mono) {
                    return s.isDark ? 90.0 : 10.0;
                } else if (fidelity) {
                    return DynamicColor.Companion.foregroundTone(roles.createSecondaryContainerToken().tone(s), 4.5);
                }
                return s.isDark ? 90.0 : 30.0;
            default: return roles.createSecondaryContainerToken(); // 6
        }
    }
}

/*
 * Maps a SchemeConfig to one of three things, with kind choosing which: the ColorToken used as a
 * background, the secondary container pair, or a boxed Double tone. Kind 0's pair puts the
 * container first as roleA, the role kept nearer the background.
 */
package unnamed;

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
        // Kinds outside 0-5 return the secondary container token, not only 6.
        switch (kind) {
            case 0: return new TonePair(roles.createSecondaryContainerToken(), roles.createSecondaryToken(), false);
            case 1: return roles.createSecondaryFixedToken();
            case 2: return roles.createSecondaryFixedDimToken();
            case 3: return s.isDark ? 90.0 : 30.0; // on_tertiary_container's tone
            case 4: return roles.createTertiaryContainerToken();
            case 5: return s.isDark ? 90.0 : 30.0; // on_secondary_container's tone
            default: return roles.createSecondaryContainerToken(); // 6
        }
    }
}

/*
 * Answers a SchemeConfig with one of three things, with kind choosing which: the ColorToken that
 * another role uses as its background, a TonePair tying two roles 10 tones apart, or a single
 * boxed tone. Pairs built with fixed false put the container first as roleA, the role that
 * ColorToken keeps nearer the background. Pairs built with fixed true put the fixed role before
 * its dim counterpart, and its tone of 90 against 80 makes it the lighter roleA.
 */
package unnamed;

import java.util.function.Function;
import unnamed.ColorToken.TonePair;

/** Backgrounds, tone-delta pairs and a tone of color roles; kind picks which. */
public final class ContainerToneFactory implements Function<SchemeConfig, Object> {
    public final int kind;
    public final MaterialColorRole roles;

    public ContainerToneFactory(int kind, MaterialColorRole roles) {
        this.kind = kind;
        this.roles = roles;
    }

    @Override
    public Object apply(SchemeConfig s) {
        // Any kind outside 0-28 returns the secondary token, not only 29.
        switch (kind) {
            case 0: case 18: return roles.createPrimaryFixedToken();
            case 1: case 19: return roles.createPrimaryFixedDimToken();
            case 2: case 4: return new TonePair(roles.createErrorContainerToken(), roles.createErrorToken(), false);
            case 3: return roles.createErrorContainerToken();
            case 5: case 21: return new TonePair(roles.createTertiaryFixedToken(), roles.createTertiaryFixedDimToken(), true);
            case 6: case 15: return new TonePair(roles.createPrimaryContainerToken(), roles.createPrimaryToken(), false);
            case 7: return roles.createSecondaryFixedToken();
            case 8: case 13: return roles.createTertiaryFixedToken();
            case 9: return roles.createSecondaryFixedDimToken();
            case 10: case 28: return new TonePair(roles.createTertiaryContainerToken(), roles.createTertiaryToken(), false);
            case 11: case 14: return roles.createTertiaryFixedDimToken();
            case 12: return new TonePair(roles.createSecondaryContainerToken(), roles.createSecondaryToken(), false);
            case 16: return roles.createPrimaryToken();
            case 17: case 25: return new TonePair(roles.createSecondaryFixedToken(), roles.createSecondaryFixedDimToken(), true);
            case 20: return roles.createTertiaryToken();
            case 22: return roles.createErrorToken();
            // Kind 23 is the only case here that returns a Double, so a caller casting every
            // result to ColorToken or TonePair would fail on it.
            case 23: return s.isDark ? 90.0 : 30.0; // on_primary_container's tone
            case 24: return roles.createPrimaryContainerToken();
            case 26: case 27: return new TonePair(roles.createPrimaryFixedToken(), roles.createPrimaryFixedDimToken(), true);
            default: return roles.createSecondaryToken(); // 29
        }
    }
}

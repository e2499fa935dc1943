package unnamed;

import com.materialkolor.contrast.Contrast;
import com.materialkolor.dynamiccolor.DynamicColor;

import java.util.HashMap;
import java.util.function.Function;

/**
 * A color role: palette, tone, background(s), contrast levels and tone-delta pair are functions
 * of the scheme. getTone applies the Material 3 contrast rules.
 */
public final class ColorToken {
    public final String name;
    public final Function palette;
    public final Function tone;
    public final boolean isBackground;
    public final Function background;
    public final Function secondBackground;
    public final ContrastLevels contrastLevels;
    public final Function toneDeltaPair;
    public final HashMap cache = new HashMap();

    public ColorToken(String name, Function palette, Function tone, boolean isBackground, Function background,
            Function secondBackground, ContrastLevels contrastLevels, Function toneDeltaPair) {
        this.name = name;
        this.palette = palette;
        this.tone = tone;
        this.isBackground = isBackground;
        this.background = background;
        this.secondBackground = secondBackground;
        this.contrastLevels = contrastLevels;
        this.toneDeltaPair = toneDeltaPair;
    }

    /**
     * Two roles kept 10 tones apart: roleA is the one nearer the background, or for a fixed pair
     * the lighter one; a fixed pair moves both out of 50-59 when either lands there.
     */
    public static final class TonePair {
        public final ColorToken roleA;
        public final ColorToken roleB;
        public final boolean fixed;

        public TonePair(ColorToken roleA, ColorToken roleB, boolean fixed) {
            this.roleA = roleA;
            this.roleB = roleB;
            this.fixed = fixed;
        }
    }

    double tone(SchemeConfig s) {
        return (Double) tone.apply(s);
    }

    private static double toneOf(Function token, SchemeConfig s) {
        return ((ColorToken) token.apply(s)).getTone(s);
    }

    // Keeps tone if it reaches ratio against bgTone, else the nearest tone that does.
    private static double raise(double tone, double bgTone, double ratio) {
        return Contrast.INSTANCE.ratioOfTones(bgTone, tone) >= ratio ? tone
                : DynamicColor.Companion.foregroundTone(bgTone, ratio);
    }

    public double getTone(SchemeConfig s) {
        if (background == null) {
            return tone(s);
        }
        double bgTone = toneOf(background, s);
        if (toneDeltaPair != null) {
            return pairTone(s, (TonePair) toneDeltaPair.apply(s), bgTone);
        }
        double ratio = contrastLevels.get(s.contrastLevel);
        double answer = raise(tone(s), bgTone, ratio);
        // Backgrounds avoid tones 50-59, where neither light nor dark text reads well.
        if (isBackground && answer >= 50.0 && answer < 60.0) {
            answer = Contrast.INSTANCE.ratioOfTones(49.0, bgTone) >= ratio ? 49.0 : 60.0;
        }
        if (secondBackground == null) {
            return answer;
        }
        double bgTone2 = toneOf(secondBackground, s);
        double upper = Math.max(bgTone, bgTone2);
        double lower = Math.min(bgTone, bgTone2);
        if (Contrast.INSTANCE.ratioOfTones(upper, answer) >= ratio
                && Contrast.INSTANCE.ratioOfTones(lower, answer) >= ratio) {
            return answer;
        }
        // Either lighter than both backgrounds or darker than both; -1 means out of range.
        double light = Contrast.INSTANCE.lighter(upper, ratio);
        double dark = Contrast.INSTANCE.darker(lower, ratio);
        if (DynamicColor.Companion.tonePrefersLightForeground(bgTone)
                || DynamicColor.Companion.tonePrefersLightForeground(bgTone2)) {
            return light < 0.0 ? 100.0 : light;
        }
        if (light >= 0.0 && dark < 0.0) {
            return light;
        }
        return dark < 0.0 ? 0.0 : dark;
    }

    private double pairTone(SchemeConfig s, TonePair pair, double bgTone) {
        boolean aNearer = !pair.fixed || !s.isDark;
        ColorToken nearer = aNearer ? pair.roleA : pair.roleB;
        ColorToken farther = aNearer ? pair.roleB : pair.roleA;
        // The farther role lies away from the background: lighter in dark schemes, darker in light.
        double dir = s.isDark ? 1.0 : -1.0;
        double n = raise(nearer.tone(s), bgTone, nearer.contrastLevels.get(s.contrastLevel));
        double f = raise(farther.tone(s), bgTone, farther.contrastLevels.get(s.contrastLevel));
        if ((f - n) * dir < 10.0) {
            f = Math.max(0.0, Math.min(100.0, n + 10.0 * dir));
            if ((f - n) * dir < 10.0) {
                n = Math.max(0.0, Math.min(100.0, f - 10.0 * dir));
            }
        }
        if (n >= 50.0 && n < 60.0 || pair.fixed && f >= 50.0 && f < 60.0) {
            n = dir > 0 ? 60.0 : 49.0;
            f = dir > 0 ? Math.max(f, n + 10.0) : Math.min(f, n - 10.0);
        } else if (f >= 50.0 && f < 60.0) {
            f = dir > 0 ? 60.0 : 49.0;
        }
        return name.equals(nearer.name) ? n : f;
    }
}

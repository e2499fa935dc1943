/*
 * Builds a full color scheme from one seed color and a light or dark flag, returning each role as
 * a packed long color. createColorScheme wraps the seed in a SchemeConfig, describes every role as
 * a ColorToken whose factories supply tones and palettes, and hands each token to resolveColor.
 * resolveColor combines the palette's hue and chroma with the token's tone into an HCT color,
 * caching the result per SchemeConfig inside the token. toHexString and getColorOrDefault turn
 * packed colors into text and read them out of a map of platform Color values.
 */
package unnamed;

import android.graphics.Color;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class DynamicColorSchemes {
    /**
     * Evaluated once, when the class is initialized: true on Android 12 (API 31, VERSION_CODES.S)
     * and later.
     */
    public static final boolean isApi31OrAbove;

    static {
        isApi31OrAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /**
     * Wraps the seed color in HueChromaTone and passes isDark into SchemeConfig. Each role is
     * resolved in the order of the SchemeColors constructor parameters, so reordering these
     * arguments swaps colors between roles. Tokens that pass true carry no backgrounds or contrast levels. Each
     * ContrastLevels entry holds four ascending ratios: on-colors of solid roles use 4.5, 7, 11,
     * 21, and on-container roles use 3, 4.5, 7, 11.
     */
    public static final SchemeColors createColorScheme(int seedArgb, boolean isDark) {
        // A fresh SchemeConfig is made on each call, and it is also the key in every token's
        // cache, so hits across calls depend on how SchemeConfig compares equal.
        SchemeConfig schemeConfig = new SchemeConfig(new HueChromaTone(seedArgb), isDark);
        // One MaterialColorRole instance supplies the prebuilt role tokens and is also passed to
        // the reference factories of the inline tokens, so both draw on the same object.
        MaterialColorRole roles = new MaterialColorRole(29);
        // Arguments are evaluated left to right, so every role is resolved before SchemeColors is
        // constructed. Only the six fixed-role on-colors pass a non-null factory in the sixth
        // position, and every token passes null last. Not every token follows the two
        // ContrastLevels patterns named above: inverse_primary, on_background, outline and
        // outline_variant use their own ratios, and scrim passes false yet has no ContrastLevels.
        return new SchemeColors(
                resolveColor(schemeConfig, roles.createPrimaryToken()),
                resolveColor(schemeConfig, new ColorToken("on_primary", new SurfaceToneFactory(18), new SurfaceToneFactory(19), false, new ContainerToneFactory(16, roles), null, new ContrastLevels(4.5d, 7.0d, 11.0d, 21.0d), null)),
                resolveColor(schemeConfig, roles.createPrimaryContainerToken()),
                resolveColor(schemeConfig, new ColorToken("on_primary_container", new PrimaryToneFactory(2), new ContainerToneFactory(23, roles), false, new ContainerToneFactory(24, roles), null, new ContrastLevels(3.0d, 4.5d, 7.0d, 11.0d), null)),
                resolveColor(schemeConfig, new ColorToken("inverse_primary", new SurfaceToneFactory(21), new SurfaceToneFactory(22), false, new SurfaceToneFactory(23, roles), null, new ContrastLevels(3.0d, 4.5d, 7.0d, 7.0d), null)),
                resolveColor(schemeConfig, roles.createSecondaryToken()),
                resolveColor(schemeConfig, new ColorToken("on_secondary", new PrimaryToneFactory(17), new PrimaryToneFactory(18), false, new ContainerToneFactory(29, roles), null, new ContrastLevels(4.5d, 7.0d, 11.0d, 21.0d), null)),
                resolveColor(schemeConfig, roles.createSecondaryContainerToken()),
                resolveColor(schemeConfig, new ColorToken("on_secondary_container", new NeutralToneFactory(5), new SecondaryToneFactory(5, roles), false, new SecondaryToneFactory(6, roles), null, new ContrastLevels(3.0d, 4.5d, 7.0d, 11.0d), null)),
                resolveColor(schemeConfig, roles.createTertiaryToken()),
                resolveColor(schemeConfig, new ColorToken("on_tertiary", new SurfaceToneFactory(10), new SurfaceToneFactory(20), false, new ContainerToneFactory(20, roles), null, new ContrastLevels(4.5d, 7.0d, 11.0d, 21.0d), null)),
                resolveColor(schemeConfig, roles.createTertiaryContainerToken()),
                resolveColor(schemeConfig, new ColorToken("on_tertiary_container", new NeutralToneFactory(4), new SecondaryToneFactory(3, roles), false, new SecondaryToneFactory(4, roles), null, new ContrastLevels(3.0d, 4.5d, 7.0d, 11.0d), null)),
                resolveColor(schemeConfig, new ColorToken("background", new SurfaceToneFactory(6), new SurfaceToneFactory(7), true, null, null, null, null)),
                resolveColor(schemeConfig, new ColorToken("on_background", new SurfaceToneFactory(11), new SurfaceToneFactory(12), false, new SurfaceToneFactory(13, roles), null, new ContrastLevels(3.0d, 3.0d, 4.5d, 7.0d), null)),
                resolveColor(schemeConfig, new ColorToken("surface", new AccentToneFactory(0), new SurfaceToneFactory(2), true, null, null, null, null)),
                resolveColor(schemeConfig, new ColorToken("on_surface", new PrimaryToneFactory(4), new PrimaryToneFactory(13), false, new PrimaryToneFactory(21, roles), null, new ContrastLevels(4.5d, 7.0d, 11.0d, 21.0d), null)),
                resolveColor(schemeConfig, new ColorToken("surface_variant", new PrimaryToneFactory(6), new PrimaryToneFactory(7), true, null, null, null, null)),
                resolveColor(schemeConfig, new ColorToken("on_surface_variant", new AccentToneFactory(7), new AccentToneFactory(9), false, new PrimaryToneFactory(21, roles), null, new ContrastLevels(3.0d, 4.5d, 7.0d, 11.0d), null)),
                resolveColor(schemeConfig, new ColorToken("surface_tint", new PrimaryToneFactory(26), new PrimaryToneFactory(27), true, null, null, null, null)),
                resolveColor(schemeConfig, MaterialColorRole.createInverseSurfaceToken()),
                resolveColor(schemeConfig, new ColorToken("inverse_on_surface", new NeutralToneFactory(1), new NeutralToneFactory(2), false, new NeutralToneFactory(roles), null, new ContrastLevels(4.5d, 7.0d, 11.0d, 21.0d), null)),
                resolveColor(schemeConfig, roles.createErrorToken()),
                resolveColor(schemeConfig, new ColorToken("on_error", new PrimaryToneFactory(0), new PrimaryToneFactory(1), false, new ContainerToneFactory(22, roles), null, new ContrastLevels(4.5d, 7.0d, 11.0d, 21.0d), null)),
                resolveColor(schemeConfig, roles.createErrorContainerToken()),
                resolveColor(schemeConfig, new ColorToken("on_error_container", new AccentToneFactory(12), new AccentToneFactory(13), false, new ContainerToneFactory(3, roles), null, new ContrastLevels(3.0d, 4.5d, 7.0d, 11.0d), null)),
                resolveColor(schemeConfig, new ColorToken("outline", new PrimaryToneFactory(24), new PrimaryToneFactory(25), false, new PrimaryToneFactory(21, roles), null, new ContrastLevels(1.5d, 3.0d, 4.5d, 7.0d), null)),
                resolveColor(schemeConfig, new ColorToken("outline_variant", new SurfaceToneFactory(14), new SurfaceToneFactory(15), false, new PrimaryToneFactory(21, roles), null, new ContrastLevels(1.0d, 1.0d, 3.0d, 4.5d), null)),
                resolveColor(schemeConfig, new ColorToken("scrim", new AccentToneFactory(21), new AccentToneFactory(22), false, null, null, null, null)),
                resolveColor(schemeConfig, new ColorToken("surface_bright", new SurfaceToneFactory(16), new SurfaceToneFactory(17), true, null, null, null, null)),
                resolveColor(schemeConfig, new ColorToken("surface_dim", new NeutralToneFactory(0), new NeutralToneFactory(6), true, null, null, null, null)),
                resolveColor(schemeConfig, new ColorToken("surface_container", new AccentToneFactory(5), new AccentToneFactory(6), true, null, null, null, null)),
                resolveColor(schemeConfig, new ColorToken("surface_container_high", new SurfaceToneFactory(8), new SurfaceToneFactory(9), true, null, null, null, null)),
                resolveColor(schemeConfig, new ColorToken("surface_container_highest", new PrimaryToneFactory(8), new PrimaryToneFactory(9), true, null, null, null, null)),
                resolveColor(schemeConfig, new ColorToken("surface_container_low", new AccentToneFactory(27), new AccentToneFactory(28), true, null, null, null, null)),
                resolveColor(schemeConfig, new ColorToken("surface_container_lowest", new PrimaryToneFactory(22), new PrimaryToneFactory(23), true, null, null, null, null)),
                resolveColor(schemeConfig, roles.createPrimaryFixedToken()),
                resolveColor(schemeConfig, roles.createPrimaryFixedDimToken()),
                resolveColor(schemeConfig, new ColorToken("on_primary_fixed", new AccentToneFactory(1), new AccentToneFactory(2), false, new ContainerToneFactory(0, roles), new ContainerToneFactory(1, roles), new ContrastLevels(4.5d, 7.0d, 11.0d, 21.0d), null)),
                resolveColor(schemeConfig, new ColorToken("on_primary_fixed_variant", new SurfaceToneFactory(26), new SurfaceToneFactory(27), false, new ContainerToneFactory(18, roles), new ContainerToneFactory(19, roles), new ContrastLevels(3.0d, 4.5d, 7.0d, 11.0d), null)),
                resolveColor(schemeConfig, roles.createSecondaryFixedToken()),
                resolveColor(schemeConfig, roles.createSecondaryFixedDimToken()),
                resolveColor(schemeConfig, new ColorToken("on_secondary_fixed", new PrimaryToneFactory(28), new PrimaryToneFactory(29), false, new SecondaryToneFactory(1, roles), new SecondaryToneFactory(2, roles), new ContrastLevels(4.5d, 7.0d, 11.0d, 21.0d), null)),
                resolveColor(schemeConfig, new ColorToken("on_secondary_fixed_variant", new AccentToneFactory(23), new AccentToneFactory(24), false, new ContainerToneFactory(7, roles), new ContainerToneFactory(9, roles), new ContrastLevels(3.0d, 4.5d, 7.0d, 11.0d), null)),
                resolveColor(schemeConfig, roles.createTertiaryFixedToken()),
                resolveColor(schemeConfig, roles.createTertiaryFixedDimToken()),
                resolveColor(schemeConfig, new ColorToken("on_tertiary_fixed", new SurfaceToneFactory(1), new SurfaceToneFactory(3), false, new ContainerToneFactory(13, roles), new ContainerToneFactory(14, roles), new ContrastLevels(4.5d, 7.0d, 11.0d, 21.0d), null)),
                resolveColor(schemeConfig, new ColorToken("on_tertiary_fixed_variant", new AccentToneFactory(8), new AccentToneFactory(17), false, new ContainerToneFactory(8, roles), new ContainerToneFactory(11, roles), new ContrastLevels(3.0d, 4.5d, 7.0d, 11.0d), null))
        );
    }

    /**
     * Looks up the token's cache by schemeConfig. On a miss it takes the tone from the token and
     * the hue and chroma from the palette, builds the HCT color and stores it, then converts its
     * ARGB int to a packed long.
     */
    public static final long resolveColor(SchemeConfig schemeConfig, ColorToken colorToken) {
        HashMap cache = colorToken.cache;
        // The cache belongs to the token, so the same SchemeConfig is resolved and stored
        // separately for each token.
        HueChromaTone hct = (HueChromaTone) cache.get(schemeConfig);
        if (hct == null) {
            // Tone comes from the token and hue and chroma from the palette, so two tokens that
            // share a palette differ only in tone.
            double tone = colorToken.getTone(schemeConfig);
            PaletteSource palette = (PaletteSource) colorToken.palette.apply(schemeConfig);
            hct = HueChromaTone.from(palette.hue, palette.chroma, tone);
            // Entries are added only after this check, so the cache grows to five; a sixth
            // distinct config clears it and then stores itself, leaving one entry.
            if (cache.size() > 4) {
                cache.clear();
            }
            cache.put(schemeConfig, hct);
        }
        // Hits and misses both end here, so even a cached color is converted to a long on every
        // call.
        return ColorConversions.fromArgb(hct.argb);
    }

    /**
     * The result is always nine characters, a '#' plus eight digits, because the formatted value
     * is a 32-bit int.
     */
    public static final String toHexString(long color) {
        int argb = ColorConversions.toArgb(color);
        // Moves the alpha byte to the end (ARGB to RGBA). For example, ARGB 0x80FF0000 becomes
        // 0xFF000080 and prints as "#FF000080"; %08X keeps leading zeros and prints uppercase digits.
        return String.format("#%08X", (argb >>> 24) & 255 | (argb << 8));
    }

    /**
     * Returns defaultColor when the key is absent, maps to null, or ColorInterop cannot convert
     * the Color; a value that is not an android.graphics.Color makes the cast throw
     * ClassCastException.
     */
    public static final long getColorOrDefault(Map map, String key, long defaultColor) {
        Color color = (Color) map.get(key);
        if (color != null) {
            ColorValue value = ColorInterop.toColorValue(color);
            if (value != null) {
                return value.packed;
            }
        }
        return defaultColor;
    }
}

/*
 * Compares DynamicColorSchemes with the Material dynamic-color reference and checks its per-token
 * resolve cache, hex formatting and map lookup. The first test builds a tonal-spot scheme from the
 * same seed for light and dark. It then reflects over every public field of SchemeColors, calls
 * the reference role method of the same name, and requires the colors to match after
 * ColorConversions.fromArgb. The cache test expects a token to hold at most five SchemeConfig
 * entries and to start over with only the newest once a sixth arrives.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import com.materialkolor.dynamiccolor.ColorSpec;
import com.materialkolor.dynamiccolor.DynamicColor;
import com.materialkolor.dynamiccolor.MaterialDynamicColors;
import com.materialkolor.hct.Hct;
import com.materialkolor.scheme.DynamicScheme;
import com.materialkolor.scheme.SchemeTonalSpot;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DynamicColorSchemesTest {
    private static final int SEED = 0xFF6750A4;

    @Test
    public void schemeMatchesMaterialRoles() throws Exception {
        MaterialDynamicColors reference = new MaterialDynamicColors();
        for (boolean dark : new boolean[] {false, true}) {
            SchemeColors colors = DynamicColorSchemes.createColorScheme(SEED, dark);
            DynamicScheme scheme = new SchemeTonalSpot(Hct.Companion.fromInt(SEED), dark, 0.0,
                    ColorSpec.SpecVersion.SPEC_2021, DynamicScheme.Platform.PHONE);
            Field[] fields = SchemeColors.class.getFields();
            // Pins SchemeColors to 48 public fields. Each field name must also name a no-argument
            // method on MaterialDynamicColors, or getMethod throws.
            assertEquals(48, fields.length);
            for (Field field : fields) {
                DynamicColor role = (DynamicColor) MaterialDynamicColors.class.getMethod(field.getName()).invoke(reference);
                assertEquals(field.getName() + " dark=" + dark,
                        ColorConversions.fromArgb(role.getArgb(scheme)), field.getLong(colors));
            }
        }
        SchemeColors light = DynamicColorSchemes.createColorScheme(SEED, false);
        assertEquals(ColorConversions.fromArgb(0xFF65558F), light.primary);
        assertEquals(ColorConversions.fromArgb(0xFF4D3D75), light.onPrimaryContainer);
    }

    @Test
    public void resolveColorCachesUpToFiveConfigs() {
        ColorToken token = new MaterialColorRole(29).createPrimaryToken();
        long first = DynamicColorSchemes.resolveColor(new SchemeConfig(new HueChromaTone(SEED), false), token);
        assertEquals(first, DynamicColorSchemes.resolveColor(new SchemeConfig(new HueChromaTone(SEED), false), token));
        assertEquals(1, token.cache.size());
        for (int i = 1; i <= 4; i++) {
            DynamicColorSchemes.resolveColor(new SchemeConfig(new HueChromaTone(SEED + i), false), token);
        }
        assertEquals(5, token.cache.size());
        SchemeConfig sixth = new SchemeConfig(new HueChromaTone(SEED), true);
        DynamicColorSchemes.resolveColor(sixth, token);
        // The sixth config has the same seed but is dark, so it is a new key. It clears all five
        // earlier entries and leaves only itself, rather than evicting one old entry.
        assertEquals(Collections.singleton(sixth), token.cache.keySet());
    }

    @Test
    public void formatsAndLooksUpColors() {
        // The alpha byte 0x80 moves from the front of the ARGB int to the end of the string, so
        // 0x80FF0000 prints as #FF000080.
        assertEquals("#FF000080", DynamicColorSchemes.toHexString(ColorConversions.fromArgb(0x80FF0000)));
        HashMap<String, Color> map = new HashMap<>();
        map.put("accent", Color.valueOf(0xFF112233));
        assertEquals(ColorConversions.fromArgb(0xFF112233), DynamicColorSchemes.getColorOrDefault(map, "accent", 7L));
        assertEquals(7L, DynamicColorSchemes.getColorOrDefault(map, "missing", 7L));
    }
}

/*
 * Checks under Robolectric that building a BottomNavigationLayout from the application context
 * leaves exactly one child, its itemView. It also checks that the layout's itemMargin and that
 * child's left margin both equal the design_bottom_navigation_margin dimension.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BottomNavigationLayoutTest {
    @Test
    public void inflatesTheItemIntoItselfWithTheMarginInPixels() {
        Context context = RuntimeEnvironment.getApplication();
        BottomNavigationLayout layout = new BottomNavigationLayout(context);
        // getDimensionPixelSize rounds the dimension to whole pixels, so it compares in the same
        // unit as itemMargin.
        int margin = context.getResources().getDimensionPixelSize(com.vedantu.vmentor.R.dimen.design_bottom_navigation_margin);
        assertEquals(1, layout.getChildCount());
        assertSame(layout.itemView, layout.getChildAt(0));
        assertEquals(margin, layout.itemMargin);
        assertEquals(margin, ((FrameLayout.LayoutParams) layout.itemView.getLayoutParams()).leftMargin);
    }
}

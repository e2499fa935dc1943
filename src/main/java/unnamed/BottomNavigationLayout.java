/*
 * Points a NavigationMenuLayout at the bottom-navigation item layout and item margin resources by
 * returning their resource ids from two overridden getters.
 */
package unnamed;

import android.content.Context;

public final class BottomNavigationLayout extends NavigationMenuLayout {
    public BottomNavigationLayout(Context context) {
        super(context);
    }

    @Override
    public int getItemDefaultMarginResId() {
        return com.vedantu.vmentor.R.dimen.design_bottom_navigation_margin;
    }

    @Override
    public int getItemLayoutResId() {
        return com.vedantu.vmentor.R.layout.design_bottom_navigation_item;
    }
}

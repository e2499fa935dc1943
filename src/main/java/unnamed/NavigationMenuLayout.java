/*
 * Builds a FrameLayout that inflates one item view from a layout the subclass supplies and adds it
 * with the same margin on all four sides. Both abstract getters are called from this constructor
 * before the subclass's own fields are initialised, so they must return resource ids without
 * relying on instance state.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Inflates the item layout that a subclass names into itself, with the subclass's item margin.
 */
public abstract class NavigationMenuLayout extends FrameLayout {
    public final int itemMargin;
    public final View itemView;

    public NavigationMenuLayout(Context context) {
        super(context);
        this.itemMargin = getResources().getDimensionPixelSize(getItemDefaultMarginResId());
        this.itemView = LayoutInflater.from(context).inflate(getItemLayoutResId(), this, false);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);
        addView(this.itemView, params);
    }

    public abstract int getItemDefaultMarginResId();

    public abstract int getItemLayoutResId();
}

// Stand-in for the UI toolkit's focus owner: moves focus within an Android view tree.
package unnamed;

import android.view.View;

public class FocusControllerImpl implements FocusController {
    public final View root;

    public FocusControllerImpl(View root) {
        this.root = root;
    }

    /** Directions: 1 next, 2 previous, 3 left, 4 right, 5 up, 6 down. */
    public boolean moveFocus(int direction, boolean force) {
        View focused = root.findFocus();
        if (focused == null) {
            return false;
        }
        int[] androidDirections = {View.FOCUS_FORWARD, View.FOCUS_BACKWARD, View.FOCUS_LEFT,
                View.FOCUS_RIGHT, View.FOCUS_UP, View.FOCUS_DOWN};
        View next = focused.focusSearch(androidDirections[direction - 1]);
        return next != null && next.requestFocus();
    }
}

package unnamed;

import android.view.KeyEvent;

/**
 * The primary key is a Tab press without Shift; the secondary key is a Tab press with Shift.
 * Only key-down events count.
 */
public abstract class KeyEvents {
    public static boolean isPrimaryKey(KeyEvent event) {
        return isTabDown(event) && !event.isShiftPressed();
    }

    public static boolean isSecondaryKey(KeyEvent event) {
        return isTabDown(event) && event.isShiftPressed();
    }

    private static boolean isTabDown(KeyEvent event) {
        return event.getKeyCode() == KeyEvent.KEYCODE_TAB && event.getAction() == KeyEvent.ACTION_DOWN;
    }
}

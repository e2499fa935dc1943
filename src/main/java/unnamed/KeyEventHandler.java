/*
 * Handles keys for a focus controller: the primary key moves focus in direction 1, the secondary
 * key moves it in direction 4 or 3 depending on alternateDirection, and the returned Boolean tells
 * the caller whether the key was consumed.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KeyEventHandler implements Function1 {
    public final FocusController focusController;
    public final Function2 onAction;
    public final boolean alternateDirection;

    public KeyEventHandler(FocusController focusController, Function2 onAction, boolean alternateDirection) {
        this.focusController = focusController;
        this.onAction = onAction;
        this.alternateDirection = alternateDirection;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((KeyInput) obj).nativeKeyEvent;
        // The primary key moves focus once and is always consumed; onAction, when set, is then called.
        if (KeyEvents.isPrimaryKey(keyEvent)) {
            ((FocusControllerImpl) this.focusController).moveFocus(1, true);
            if (this.onAction != null) {
                this.onAction.invoke(obj, this.focusController);
            }
            return Boolean.TRUE;
        }
        // Without onAction the secondary key is not consumed and focus stays where it is; any
        // other key also returns false.
        if (!KeyEvents.isSecondaryKey(keyEvent) || this.onAction == null) {
            return Boolean.FALSE;
        }
        ((FocusControllerImpl) this.focusController).moveFocus(this.alternateDirection ? 4 : 3, true);
        return Boolean.TRUE;
    }
}

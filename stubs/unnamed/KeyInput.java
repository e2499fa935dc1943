// Stand-in for the UI toolkit's key event wrapper.
package unnamed;

import android.view.KeyEvent;

public class KeyInput {
    public final KeyEvent nativeKeyEvent;

    public KeyInput(KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }
}

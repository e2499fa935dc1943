/*
 * Sends Tab key-downs through KeyEventHandler over a row of four focusable buttons and watches
 * which button holds focus. Plain Tab moves focus forward and returns true. If an action is given,
 * it is called with the focus controller as its second argument. Shift+Tab returns false when
 * there is no action; with an action it moves left, or right when the third constructor argument
 * is true. Other keys return false and leave focus where it was.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyEventHandlerTest {
    private final Button[] buttons = new Button[4];
    private FocusControllerImpl focus;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout row = new LinearLayout(activity);
        for (int i = 0; i < buttons.length; i++) {
            buttons[i] = new Button(activity);
            buttons[i].setFocusableInTouchMode(true);
            row.addView(buttons[i], new LinearLayout.LayoutParams(100, 100));
        }
        activity.setContentView(row);
        // Layout gives the buttons real bounds, 100 px wide side by side at x 0, 100, 200 and 300,
        // so focus moves have positions to compare.
        row.measure(1000, 1000);
        row.layout(0, 0, 400, 100);
        focus = new FocusControllerImpl(row);
        // Each test starts with the second button focused, so a move in either direction has a
        // neighbour.
        buttons[1].requestFocus();
    }

    private Object press(KeyEventHandler handler, int metaState) {
        // Meta state 0 makes this a plain Tab, and META_SHIFT_ON makes the same event Shift+Tab.
        KeyEvent tab = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_TAB, 0, metaState);
        return handler.invoke(new KeyInput(tab));
    }

    @Test
    public void primaryKeyMovesToTheNextViewAndCallsTheAction() {
        assertEquals(Boolean.TRUE, press(new KeyEventHandler(focus, null, false), 0));
        assertTrue(buttons[2].isFocused());
        List<Object> calls = new ArrayList<>();
        assertEquals(Boolean.TRUE, press(new KeyEventHandler(focus, (a, b) -> calls.add(b), false), 0));
        assertTrue(buttons[3].isFocused());
        assertEquals(List.of(focus), calls);
    }

    @Test
    public void secondaryKeyMovesLeftOrRightOnlyWithAnAction() {
        assertEquals(Boolean.FALSE, press(new KeyEventHandler(focus, null, false), KeyEvent.META_SHIFT_ON));
        assertTrue(buttons[1].isFocused());
        assertEquals(Boolean.TRUE, press(new KeyEventHandler(focus, (a, b) -> null, false), KeyEvent.META_SHIFT_ON));
        assertTrue(buttons[0].isFocused());
        assertEquals(Boolean.TRUE, press(new KeyEventHandler(focus, (a, b) -> null, true), KeyEvent.META_SHIFT_ON));
        assertTrue(buttons[1].isFocused());
    }

    @Test
    public void otherKeysPassOn() {
        KeyEvent enter = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER);
        assertEquals(Boolean.FALSE, new KeyEventHandler(focus, (a, b) -> null, false).invoke(new KeyInput(enter)));
        assertTrue(buttons[1].isFocused());
    }
}

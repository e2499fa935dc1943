package example;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BottomNavigationLayout;

/** Runs under Robolectric as the host: builds a BottomNavigationLayout and prints what it holds. */
@RunWith(RobolectricTestRunner.class)
public class BottomNavigationExample {
    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        BottomNavigationLayout layout = new BottomNavigationLayout(context);
        System.out.println("Inflated item: " + layout.getChildAt(0).getClass().getSimpleName());
        System.out.println("Item margin: " + layout.itemMargin + " px");
    }
}

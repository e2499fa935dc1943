// Stand-in for the support library's window insets wrapper: reads the system-bar insets.
package unnamed

import android.view.WindowInsets

class InsetsSnapshot(val insets: WindowInsets) {
    fun systemLeft(): Int = insets.getInsets(WindowInsets.Type.systemBars()).left

    fun systemRight(): Int = insets.getInsets(WindowInsets.Type.systemBars()).right

    fun systemBottom(): Int = insets.getInsets(WindowInsets.Type.systemBars()).bottom
}

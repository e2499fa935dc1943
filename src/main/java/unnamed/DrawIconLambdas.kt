package unnamed

import android.graphics.Canvas
import android.graphics.drawable.Drawable

/** Merged draw lambda: kind 26 draws the drawable over the whole canvas it is handed. */
class DrawableDrawLambda(private val kind: Int, private val drawable: Drawable) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        when (kind) {
            26 -> {
                val canvas = scope as Canvas
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
            }
        }
    }
}

/** Merged recompose lambda: kind 1 re-runs drawIcon with the flags it was called with, forced. */
class ScopeUpdateLambda(
    private val flags: Int,
    private val kind: Int,
    private val role: MaterialColorRole,
    private val drawable: Drawable
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            1 -> role.drawIcon(drawable, composer, flags or 1)
        }
    }
}

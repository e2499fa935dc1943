// Stand-in for React Native's touch events, hit-path targets and pointer-event listener check.
package unnamed

import android.view.MotionEvent
import android.view.View

enum class TouchEventKind { START, END, MOVE, CANCEL }

class TouchEvent(val eventName: String, val viewId: Int, val kind: TouchEventKind, val motionEvent: MotionEvent?)

interface DispatchListener

class ViewTarget(val viewId: Int, val view: View)

/** A pointer event kind a view can listen for. */
class TouchTarget

object MotionEventFactory {
    /** The event holds its own copy of the MotionEvent. */
    fun createEvent(name: String, viewId: Int, kind: TouchEventKind, event: MotionEvent?, extra: Any?): TouchEvent =
        TouchEvent(name, viewId, kind, event?.let { MotionEvent.obtain(it) })
}

object ViewHitTester {
    /** A view listens for the targets in the set its tag holds. */
    fun matches(view: View, target: TouchTarget): Boolean = (view.tag as? Set<*>)?.contains(target) == true
}

// Stand-ins for the UI toolkit's internals that MultiCaseContinuation calls (shortened names kept).
package unnamed

import android.content.ComponentCallbacks
import android.view.View
import android.view.accessibility.AccessibilityManager
import com.vedantu.vmentor.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

typealias xc = Function2<Any?, Any?, Any?>
typealias g0 = Function2<Any?, Any?, Any?>

// Suspend bodies and collectors built by the file; their own work is the toolkit's.
class q10(kind: Int, completion: Continuation?, target: xv4) : Function2<Any?, Any?, Any?> { override fun invoke(value: Any?, cont: Any?): Any? = Unit }
class y5(kind: Int, completion: Continuation?) : Function2<Any?, Any?, Any?> { override fun invoke(scope: Any?, cont: Any?): Any? = Unit }
class b41(kind: Int, completion: Continuation?, flags: Int) : Function2<Any?, Any?, Any?> { override fun invoke(scope: Any?, cont: Any?): Any? = Unit }
class uc(kind: Int, target: Any) : FlowCollector<Any?> { override suspend fun emit(value: Any?) {} }
class ex5(holder: oq5, owner: fe, items: ArrayList<Any?>, counter: sq5, scope: CoroutineScope?) : FlowCollector<Any?> { override suspend fun emit(value: Any?) {} }
class od2(owner: v57, kind: Int, scope: CoroutineScope) : FlowCollector<Any?> { override suspend fun emit(value: Any?) {} }
class ob5(kind: Int, private val owner: v57) : () -> Any? { override fun invoke(): Any? = owner }
class ja0(target: do6, kind: Int)
class i47(field: n47, kind: Int)
class j47(field: n47, kind: Int)
class b86(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int)
class sg4(priority: og4, @JvmField val state: Any?, @JvmField val block: xc, extra: Any?, completion: Continuation?)
class sq5(@JvmField var a: Int)
class oq5 { @JvmField var a: Any? = null }

// Plain values and owners.
class xv4; class bu3; class dd4; class qd4; class oj; class bm2; class jf4; class do6; class m15; class wt7; class v57
enum class og4 { UserInput }
enum class ym6 { Dismissed }
interface gm4
interface l3
class n9(@JvmField val a: AccessibilityManager) : l3
interface qt6 { val value: Any? }
class jg4(override val value: Any?) : qt6
class jo4(@JvmField val a: Any?)
class b55(@JvmField val a: Any?)
class c55(@JvmField val a: b55)
class lo1(@JvmField val a: Float, @JvmField val b: Boolean)
class nu0(@JvmField val m: Any?)
class ye6(@JvmField val m: Any?, @JvmField val n: Any?, @JvmField val o: Any?, @JvmField val p: Any?)
class zo5(@JvmField val u: CoroutineContext)
class fe(@JvmField val F: Any?, @JvmField val z: p83)
class oc4(@JvmField val a: Module) {
    class Module(@JvmField val appContext: AppContext)
    class AppContext(@JvmField val m: Any?)
}
object st0 { @JvmField val u: () -> Any? = { wt7() } }

// Suspending members: each returns its result at once, but those that never return suspend.
fun interface ci6 { fun c(cont: Continuation): Any? }
fun interface p83 { fun a(): ed2 }
class z45 { fun d(cont: Continuation): Any? = Unit }
class gd2 { fun a(value: Any?, cont: Continuation): Any? = Unit }
class kf4(@JvmField val a: Any?) { fun b(event: Any?, cont: Continuation): Any? = Unit }
class dm4(@JvmField val a: State) {
    class State { fun g(priority: og4, block: Function2<Any?, Any?, Any?>, cont: Continuation): Any? = block.invoke(this, cont) }
}
class g96(@JvmField val c0: State) {
    class State { fun c(offset: Float, animate: Boolean, cont: Continuation): Any? = Unit }
}
class xg5(@JvmField val m: Pending, @JvmField val g: ComponentCallbacks) {
    class Pending { fun u(cont: Continuation): Any? = Unit }
    companion object { fun b(owner: xg5, text: String, select: Boolean, cont: Continuation): Any? = Unit }
}
class ud4(@JvmField val a: Any?, @JvmField val c: Density, @JvmField val g: e90) {
    @JvmField var h: Any? = null
    class Density(@JvmField val density: Float) { fun e0(dp: Float): Float = dp * density }
    companion object { fun c(target: ud4, state: Any?, event: qd4, six: Float, one: Float, cont: Continuation): Any? = Unit }
}
class ll6(@JvmField val r: Any?, @JvmField val q: Any?) {
    @JvmField var dragging = false
    fun d(dragging: Boolean) { this.dragging = dragging }
}
class n47 {
    @JvmField var B: Any? = null
    @JvmField var C: Any? = null
    @JvmField var F = Detectors()
    @JvmField var H: Any? = null
    @JvmField var J: Any? = null
    class Detectors { fun c(key: Any?): Any? = key }
}
class nm6(@JvmField val a: Data, @JvmField val b: State) {
    enum class Duration { Short, Long, Indefinite }
    class Data(@JvmField val b: String?, @JvmField val d: Duration)
    /** The shown tooltip's result: waiting (a gm4) until resumed. */
    class State {
        private var result: Any? = object : gm4 {}
        fun t(): Any? = result
        fun resumeWith(value: Any?) { result = value }
    }
}
object ql { fun i(manager: AccessibilityManager, millis: Int, flags: Int): Int = manager.getRecommendedTimeoutMillis(millis, flags) }
object es7 { fun f(value: Float, scale: Float): Float = value * scale }
object qg { fun b(animatable: Any?, target: Float, spec: oj, velocity: Any?, block: Any?, cont: Continuation, flags: Int): Any? = Unit }
object p23 { fun s(body: sg4, cont: Continuation): Any? = body.block.invoke(body.state, cont) }
object i36 { fun o(block: () -> Any?): ed2 = flow { emit(block()) } }
object h18 { fun a(view: View): Any? = view.getTag(R.id.androidx_compose_ui_view_composition_context) }
object k15 { fun b(scope: bu3, block: xc, cont: Continuation): Any? = callSuspending(cont) { awaitCancellation() } }
object vg6 { fun m(state: Any?, callback: ja0, cont: Continuation): Any? = Unit }
object w38 {
    fun K(scope: m15, a: Any?, b: Any?, detector: Any?, ime: b86, focus: i47, interaction: Any?, local: wt7, tap: j47, cont: Continuation): Any? =
        callSuspending(cont) { awaitCancellation() }
}

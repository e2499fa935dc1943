// Stands in for the shortened coroutine plumbing of Kotlin and kotlinx-coroutines, handing on to them.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

typealias Continuation = kotlin.coroutines.Continuation<Any?>
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias cd3 = Job
typealias ai0 = Deferred<*>
typealias ed2 = Flow<Any?>
typealias j25 = Flow<Any?>
typealias rt6 = StateFlow<Any?>
private typealias ScopeBlock = suspend kotlinx.coroutines.CoroutineScope.() -> Any?

/** Runs a kotlinx suspend call with [cont] as its continuation: its value, or COROUTINE_SUSPENDED. */
internal fun callSuspending(cont: Continuation, call: suspend () -> Any?): Any? = call.startCoroutineUninterceptedOrReturn(cont)

abstract class SuspendLambda(@JvmField val arity: Int, private val completion: Continuation?) : Continuation {
    override val context: CoroutineContext get() = completion!!.context

    abstract fun create(value: Any?, completion: Continuation?): Continuation

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        // Kotlin's BaseContinuationImpl unwinds a chain of finished lambdas in a loop and releases
        // the intercepted continuation first; here each finished lambda resumes its completion
        // directly, so a chain nests one call per level and nothing is released.
        val outcome = runCatching { invokeSuspend(if (result.isFailure) result else result.getOrNull()) }
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) completion!!.resumeWith(outcome)
    }
}

object h36 {
    fun a0(result: Any?) { (result as? Result<*>)?.getOrThrow() }
    /** The composition local's current value: a stand-in local is its own default producer. */
    fun t(node: Any?, local: () -> Any?): Any? = local()
}

object yp6 {
    fun m(message: String): Nothing = throw IllegalStateException(message)
    fun b(): Nothing = throw NoWhenBranchMatchedException()
}

object y93 {
    fun K(context: CoroutineContext): Boolean = context.isActive
    fun v(context: CoroutineContext) = context.ensureActive()
    fun n(flow: j25, action: q10, cont: Continuation): Any? =
        callSuspending(cont) { flow.collect { suspendCoroutineUninterceptedOrReturn { c -> action.invoke(it, c) } } }
}

fun ed2.c(collector: FlowCollector<Any?>, cont: Continuation): Any? = callSuspending(cont) { collect(collector) }

fun cd3.c(cause: CancellationException?) = cancel(cause)

fun cd3.I(cont: Continuation): Any? = callSuspending(cont) { join() }

fun ai0.f(cont: Continuation): Any? = callSuspending(cont) { await() }

class e90(channel: Channel<Any?> = Channel(Channel.UNLIMITED)) : Channel<Any?> by channel {
    companion object {
        fun D(channel: e90, cont: Continuation): Any? = callSuspending(cont) { channel.receive() }
    }
}

object s60 {
    @Suppress("UNCHECKED_CAST")
    fun Y(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<Any?, Any?, Any?>, flags: Int): cd3 =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
}

object oc1 { fun n(millis: Long, cont: Continuation): Any? = callSuspending(cont) { delay(millis) } }

object mp7 {
    @Suppress("UNCHECKED_CAST")
    fun B(context: CoroutineContext, block: Function2<Any?, Any?, Any?>, cont: Continuation): Any? =
        callSuspending(cont) { withContext(context, block as ScopeBlock) }
}

/*
 * Runs MultiCaseContinuation bodies as a suspending call inside a real coroutine and checks, case
 * by case, what each body returns, waits for and cleans up. The run helper hands the body the
 * caller's continuation as its completion. A body that returns COROUTINE_SUSPENDED therefore parks
 * the caller until saved is resumed from outside. The tests cover create, resuming with a value or
 * an exception, tooltip timing under virtual time, a counted channel loop, job cancellation,
 * bottom-sheet expansion, and state that must be reset on every exit.
 */
package unnamed

import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.textclassifier.TextClassifier
import com.vedantu.vmentor.R
import expo.modules.ui.ModalBottomSheetViewProps
import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.*
import kotlinx.coroutines.CoroutineStart.UNDISPATCHED
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.currentTime
import kotlinx.coroutines.test.runTest
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MultiCaseContinuationTest {
    /**
     * Holds the continuation most recently captured by suspending, so a test can resume it later
     * with a value or an exception.
     */
    private var saved: Continuation? = null
    /**
     * Stores the continuation it receives and returns COROUTINE_SUSPENDED, so its caller stays
     * suspended until saved is resumed.
     */
    private val suspending: xc = { _, c -> saved = c as Continuation; COROUTINE_SUSPENDED }

    /** The host's part: the body runs with this coroutine as its completion. */
    private suspend fun run(body: MultiCaseContinuation, value: Any? = null): Any? =
        suspendCoroutineUninterceptedOrReturn { body.invoke(value, it) }

    /**
     * Returns the exception the body ended with, or null when it completed normally.
     */
    private suspend fun fails(body: MultiCaseContinuation, value: Any? = null) = runCatching { run(body, value) }.exceptionOrNull()

    @Test
    fun resumeMachinery() = runBlocking {
        // create gives a new instance for each case. Its receiver is the passed value for cases 5
        // and 24, null for case 16, and the original "built" for case 0.
        for ((case, receiver) in listOf(5 to "value", 24 to "value", 16 to null, 0 to "built")) {
            val built = MultiCaseContinuation("built", null, null, case)
            val fresh = built.create("value", null) as MultiCaseContinuation
            assertTrue(built !== fresh && receiver == fresh.receiver)
        }
        // UNDISPATCHED runs the body at once up to its first suspension, so saved is already set
        // when the next line resumes it with 42.
        val resumed = async(start = UNDISPATCHED) { run(MultiCaseContinuation(TextClassifier.NO_OP, suspending, null, 8)) }
        saved!!.resumeWith(Result.success(42))
        assertEquals(42, resumed.await())
        val failed = async(start = UNDISPATCHED) { fails(MultiCaseContinuation(TextClassifier.NO_OP, suspending, null, 8)) }
        saved!!.resumeWith(Result.failure(IOException()))
        assertTrue(failed.await() is IOException)
        // A label with no matching step makes invokeSuspend throw IllegalStateException with this
        // message.
        val unknown = MultiCaseContinuation(0, null, null).apply { label = 7 }
        assertEquals("call to 'resume' before 'invoke' with coroutine",
            assertThrows(IllegalStateException::class.java) { unknown.invokeSuspend(Unit) }.message)
        val scope = CoroutineScope(Job())
        // This completion does nothing when resumed. The bodies below are only checked for whether
        // they suspend or finish on their first call.
        val done = kotlin.coroutines.Continuation<Any?>(scope.coroutineContext) {}
        assertSame(COROUTINE_SUSPENDED, MultiCaseContinuation(bu3(), suspending, null, 1).invoke(null, done))
        assertSame(COROUTINE_SUSPENDED, MultiCaseContinuation(MutableStateFlow(0), dd4(), null, 4).invoke(null, done))
        assertSame(COROUTINE_SUSPENDED, MultiCaseContinuation(21, null, n47()).invoke(m15(), done))
        // Case 17 with these arguments finishes at once and returns Unit instead of suspending.
        assertEquals(Unit, MultiCaseContinuation(kf4(null), do6(), null, 17).invoke(null, done))
        scope.cancel()
    }

    @Test
    @OptIn(ExperimentalCoroutinesApi::class)
    fun tooltipWaitsThenDismisses() = runTest {
        // Case 19 with a null tooltip returns Unit at once without advancing virtual time.
        assertEquals(Unit, run(MultiCaseContinuation(null, null, null, 19)))
        assertEquals(0L, currentTime)
        fun tip(ordinal: Int, action: String? = null) = nm6(nm6.Data(action, nm6.Duration.entries[ordinal]), nm6.State())
        val manager = RuntimeEnvironment.getApplication().getSystemService(AccessibilityManager::class.java)!!
        shadowOf(manager).apply { setNonInteractiveUiTimeout(6000); setInteractiveUiTimeout(8000) }
        // Duration entry 0 waits 4000 ms and entry 1 waits 10000 ms. With the accessibility
        // manager, the wait becomes its non-interactive timeout of 6000 ms, or its interactive
        // timeout of 8000 ms when the tooltip has an action.
        for ((tooltip, accessibility, millis) in listOf(Triple(tip(0), null, 4000L), Triple(tip(1), null, 10000L),
                Triple(tip(0), n9(manager), 6000L), Triple(tip(0, "Undo"), n9(manager), 8000L))) {
            val start = currentTime
            assertEquals(Unit, run(MultiCaseContinuation(tooltip, accessibility, null, 19)))
            assertEquals(millis, currentTime - start)
            assertEquals(ym6.Dismissed, tooltip.b.t())
        }
        // Duration entry 2 does not time out. A billion ms later the state is still gm4, so the
        // waiting job has to be cancelled by hand.
        val forever = tip(2)
        val waiting = launch { run(MultiCaseContinuation(forever, null, null, 19)) }
        advanceTimeBy(1_000_000_000L)
        assertTrue(forever.b.t() is gm4)
        waiting.cancel()
    }

    @Test
    fun counterRunsExactlyItsCount() = runBlocking {
        // The channel starts with "a", and the counter of 2 lets the body take exactly two values.
        val channel = e90().apply { send("a") }
        val seen = ArrayList<Any?>()
        val owner = ye6(this, { v: Any?, _: Any? -> seen += v }, channel, nu0(AtomicInteger(2)))
        // The "dropped" value passed to run never reaches the callback; only channel values do.
        val body = async(start = UNDISPATCHED) { run(MultiCaseContinuation(16, null, owner), "dropped") }
        channel.send("b"); channel.send("c")
        assertEquals(Unit, body.await())
        assertEquals(listOf("a", "b"), seen)
        // "c" is still in the channel, which shows the loop stopped at its count instead of
        // draining the channel.
        assertEquals("c", channel.tryReceive().getOrNull())
        // Running again with the count used up fails a check and gives the default "Check failed."
        // message.
        assertEquals("Check failed.", fails(MultiCaseContinuation(16, null, owner))!!.message)
    }

    @Test
    fun launchedJobIsCancelledOnEveryPath() = runBlocking {
        val held = Job()
        // This executor drops every task, so launched children never run and only cancellation
        // changes their state.
        val scope = CoroutineScope(held + Executor {}.asCoroutineDispatcher())
        assertEquals(5, run(MultiCaseContinuation(7, null, CompletableDeferred(5)), scope))
        val later = CompletableDeferred<Int>()
        val value = async(start = UNDISPATCHED) { run(MultiCaseContinuation(7, null, later), scope) }
        later.complete(6)
        assertEquals(6, value.await())
        val broken = CompletableDeferred<Int>().apply { completeExceptionally(IOException()) }
        assertTrue(fails(MultiCaseContinuation(7, null, broken), scope) is IOException)
        val failing = CompletableDeferred<Int>()
        val failed = async(start = UNDISPATCHED) { fails(MultiCaseContinuation(7, null, failing), scope) }
        failing.completeExceptionally(IOException())
        assertTrue(failed.await() is IOException)
        // Each of the four runs leaves its launched child of held cancelled. This holds whether
        // the deferred was already complete, completed later, had already failed, or failed later.
        assertEquals(4, held.children.count { it.isCancelled })
    }

    @Test
    fun sheetExpandsOnlyWhenAsked() = runBlocking {
        var expands = 0
        val expand = ci6 { expands++; Unit }
        // Only the pair true,false calls expand, so after the three runs the count is 1.
        for ((full, skip) in listOf(true to false, true to true, false to false)) {
            run(MultiCaseContinuation(ModalBottomSheetViewProps(full, skip), expand, null, 2))
        }
        assertEquals(1, expands)
        val props = ModalBottomSheetViewProps(true, false)
        // An expand that throws at once, or fails after being resumed from a suspension, is
        // swallowed, and the body still returns Unit.
        assertEquals(Unit, run(MultiCaseContinuation(props, ci6 { throw Exception() }, null, 2)))
        val resumed = async(start = UNDISPATCHED) { run(MultiCaseContinuation(props, ci6 { saved = it; COROUTINE_SUSPENDED }, null, 2)) }
        saved!!.resumeWith(Result.failure(Exception()))
        assertEquals(Unit, resumed.await())
    }

    @Test
    fun dragFlagPairsOnEveryExit() = runBlocking {
        val owner = ll6("state", null)
        val seen = ArrayList<Boolean>()
        run(MultiCaseContinuation(owner, { _: Any?, _: Any? -> seen += owner.dragging }, null, 18))
        seen += owner.dragging
        fails(MultiCaseContinuation(owner, { _: Any?, _: Any? -> seen += owner.dragging; throw IOException() }, null, 18))
        seen += owner.dragging
        val failed = async(start = UNDISPATCHED) { fails(MultiCaseContinuation(owner, suspending, null, 18)) }
        seen += owner.dragging
        saved!!.resumeWith(Result.failure(IOException()))
        assertTrue(failed.await() is IOException)
        seen += owner.dragging
        // Each true followed by false shows the flag is set while the block runs and cleared on
        // every exit: a normal return, an immediate throw, and a failure after suspension.
        assertEquals(listOf(true, false, true, false, true, false), seen)
    }

    @Test
    fun gestureTargetClearedOnEveryExit() = runBlocking {
        // Each target starts with h set, and every exit path must leave h null.
        fun target() = ud4(null, ud4.Density(2f), e90()).apply { h = "pointer" }
        val idle = target()
        // A cancelled scope makes the body return Unit without waiting.
        assertEquals(Unit, run(MultiCaseContinuation(5, null, idle), CoroutineScope(Job().apply { cancel() })))
        val bad = target().apply { g.send(qd4()); g.send("no event") }
        // A channel item that is not the expected event type ends the body with
        // ClassCastException.
        assertTrue(fails(MultiCaseContinuation(5, null, bad), this) is ClassCastException)
        val waiting = target()
        // Cancelling while the body waits on its empty channel is the third exit that must clear
        // h.
        launch(start = UNDISPATCHED) { run(MultiCaseContinuation(5, null, waiting), this) }.cancelAndJoin()
        assertEquals(listOf(null, null, null), listOf(idle.h, bad.h, waiting.h))
    }

    @Test
    fun compositionTagClearedOnlyWhileHeld() = runBlocking {
        val view = View(RuntimeEnvironment.getApplication())
        val id = R.id.androidx_compose_ui_view_composition_context
        val held = zo5(EmptyCoroutineContext)
        view.setTag(id, held)
        // Case 25 removes the view's composition-context tag only while the tag still holds the
        // same object the body was given.
        run(MultiCaseContinuation(held, view, null, 25))
        assertNull(view.getTag(id))
        val other = zo5(EmptyCoroutineContext)
        view.setTag(id, other)
        run(MultiCaseContinuation(held, view, null, 25))
        assertSame(other, view.getTag(id))
        val cancelled = zo5(Job().apply { cancel() })
        view.setTag(id, cancelled)
        // A cancelled context ends the body with CancellationException, and the matching tag is
        // still removed.
        assertTrue(fails(MultiCaseContinuation(cancelled, view, null, 25)) is CancellationException)
        assertNull(view.getTag(id))
    }
}

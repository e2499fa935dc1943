/*
 * Runs one of many two-argument suspend bodies, chosen by caseIndex, as a hand-driven state
 * machine. invoke builds a fresh instance through create and starts it with invokeSuspend(Unit).
 * create decides whether the first invoke argument becomes receiver or whether the current
 * receiver is carried over. Inside each body, label 0 is the first entry, labels 1 and 2 are
 * resume points after a suspending call, and any other label ends in the yp6.m call and returns
 * null. Some bodies also reuse receiver to hold a local value across a suspension.
 */
package unnamed

import android.content.res.Configuration
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.textclassifier.TextClassifier
import com.vedantu.vmentor.R
import expo.modules.ui.ModalBottomSheetViewProps
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Several two-argument suspend lambda bodies merged into one class; [caseIndex] selects the body.
 */
class MultiCaseContinuation(
    @JvmField val caseIndex: Int,
    completion: Continuation?,
    @JvmField val arg: Any?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point. It is 0 on first entry and is set to 1 or 2 just before each suspending call,
     * so the next invokeSuspend jumps to the matching branch. No body sets it back to 0.
     */
    @JvmField var label = 0
    /**
     * Holds the first lambda argument or a carried-over value. Cases 5, 7 and 16 overwrite it
     * before suspending so the resumed branch can recover a scope, job or block. Case 12 nulls it,
     * and case 16 clears it before invoking the block.
     */
    @JvmField var receiver: Any? = null

    /**
     * Copy constructor used by create for cases that keep their existing receiver. Its parameter
     * order differs from the primary constructor, so the two call shapes in create cannot be
     * swapped.
     */
    constructor(
        receiver: Any?,
        arg: Any?,
        completion: Continuation?,
        caseIndex: Int
    ) : this(caseIndex, completion, arg) {
        this.receiver = receiver
    }

    /**
     * Each call runs a new instance, so the label state of this object is never advanced by
     * invoke. For example, calling invoke twice on a case 9 lambda starts two independent runs,
     * each at label 0.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        // The first argument goes to create, which may ignore it depending on caseIndex. The cast
        // fails if completion is not a Continuation.
        val outcome = (create(value, completion as Continuation?) as MultiCaseContinuation).invokeSuspend(Unit)
        return when (caseIndex) {
            // These bodies never complete normally.
            1, 4, 21 -> COROUTINE_SUSPENDED
            else -> outcome
        }
    }

    /**
     * Picks how the new instance gets its receiver. For example, case 24 invoke(x, c) yields
     * receiver = x, which is later handed to handler.a. Case 3 ignores x and keeps this.receiver.
     * arg and caseIndex are always copied.
     */
    override fun create(value: Any?, completion: Continuation?): Continuation {
        return when (caseIndex) {
            // These bodies read the invoke value as their receiver, typically a CoroutineScope.
            5, 7, 12, 21, 22, 24 -> MultiCaseContinuation(caseIndex, completion, arg).also { it.receiver = value }
            // Receiver stays null here; the body fills it from target.n only while waiting on the
            // channel.
            16 -> MultiCaseContinuation(caseIndex, completion, arg)
            else -> MultiCaseContinuation(receiver, arg, completion, caseIndex)
        }
    }

    /**
     * Dispatches on caseIndex first, then on label inside each body. A body returns
     * COROUTINE_SUSPENDED to pause, and its final value otherwise.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        h36.a0(result)
                        // Wraps arg in a q10 callback and hands it to y93.n with the receiver
                        // source. The wait continues at label 1 if y93.n suspends.
                        val source = receiver as j25
                        val callback = q10(1, null, arg as xv4)
                        label = 1
                        if (y93.n(source, callback, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Resumed after y93.n; falls through to the Unit result.
                    1 -> h36.a0(result)
                    else -> {
                        yp6.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
            // On first entry, the result of k15.b is not examined: the body returns
            // COROUTINE_SUSPENDED whatever k15.b returned.
            1 -> {
                when (label) {
                    0 -> {
                        h36.a0(result)
                        label = 1
                        k15.b(receiver as bu3, arg as xc, this)
                        COROUTINE_SUSPENDED
                    }
                    1 -> {
                        h36.a0(result)
                        // A resume into label 1 calls tp.c() and yields null rather than Unit.
                        tp.c()
                        null
                    }
                    else -> {
                        yp6.m("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            // Receiver may be null in the type, but the label 0 path dereferences it with !!, so a
            // null receiver throws there. Label 1 does not touch it.
            2 -> {
                val modalProps = receiver as ModalBottomSheetViewProps?
                when (label) {
                    0 -> {
                        h36.a0(result)
                        // Calls ci6.c only for props that start fully expanded while still
                        // allowing a partial state. For any other combination the body just
                        // returns Unit.
                        if (modalProps!!.initialFullyExpanded && !modalProps.skipPartiallyExpanded) {
                            try {
                                // Exceptions from the cast or from ci6.c are swallowed, so this
                                // body still ends in Unit when that call fails.
                                val bottomSheetState = arg as ci6
                                label = 1
                                if (bottomSheetState.c(this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            } catch (_: Exception) {
                            }
                        }
                    }
                    1 -> {
                        try {
                            // Exceptions surfacing on resume are also swallowed here.
                            h36.a0(result)
                        } catch (_: Exception) {
                        }
                    }
                    else -> {
                        yp6.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
            3 -> {
                when (label) {
                    0 -> {
                        h36.a0(result)
                        val fn = receiver as Function2<Any?, Any?, Any?>
                        // The context handed to the receiver function comes from arg's
                        // a.appContext.m and is read once, before suspending.
                        val context = (arg as oc4).a.appContext.m
                        label = 1
                        if (fn.invoke(context, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> h36.a0(result)
                    else -> {
                        yp6.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
            4 -> {
                when (label) {
                    0 -> {
                        h36.a0(result)
                        // Collects the rt6 receiver into a uc(7, …) target built from arg.
                        val flow: ed2 = receiver as rt6
                        val target = uc(7, arg as dd4)
                        label = 1
                        if (flow.c(target, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> h36.a0(result)
                    else -> {
                        yp6.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // After collection ends, tp.c() is called and null returned. invoke replaces that
                // null with COROUTINE_SUSPENDED for this caseIndex.
                tp.c()
                null
            }
            // Loop body. Label 1 means it was resumed with an event from e90.D; label 2 means it
            // was resumed after ud4.c. target.h is set to null on every way out except suspension:
            // loop exit, a throw inside the loop, or a throw on resume.
            5 -> {
                val target = arg as ud4
                val scope: CoroutineScope
                var event: Any? = null
                var resumedWithEvent = false
                when (label) {
                    0 -> {
                        h36.a0(result)
                        scope = receiver as CoroutineScope
                    }
                    // Both resume points restore scope from receiver, which is why receiver is
                    // reassigned before every suspension.
                    1, 2 -> {
                        scope = receiver as CoroutineScope
                        try {
                            h36.a0(result)
                        } catch (e: Throwable) {
                            target.h = null
                            throw e
                        }
                        // Only a resume from the receive carries an event. Setting
                        // resumedWithEvent skips the next receive so that event is processed
                        // first.
                        if (label == 1) {
                            event = result
                            resumedWithEvent = true
                        }
                    }
                    else -> {
                        yp6.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Each pass receives one event when needed, then runs ud4.c with it. A resume at
                // label 2 goes straight to the next receive.
                try {
                    while (true) {
                        if (!resumedWithEvent) {
                            // Leaves the loop once y93.K returns false for the scope's context,
                            // which leads to target.h = null and Unit.
                            if (!y93.K(scope.coroutineContext)) {
                                break
                            }
                            val channel = target.g
                            receiver = scope
                            label = 1
                            // A non-suspended return is used at once as the event on the same
                            // pass.
                            event = e90.D(channel, this)
                            if (event === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        resumedWithEvent = false
                        val item = event as qd4
                        // Both scaled values are recomputed from target.c on every event, so
                        // changes to target.c between events take effect on the next one.
                        val scaledSix = target.c.e0(6.0f)
                        val scaledOne = target.c.e0(1.0f)
                        val state = target.a
                        receiver = scope
                        label = 2
                        if (ud4.c(target, state, item, scaledSix, scaledOne, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    target.h = null
                    throw e
                }
                // Normal exit path, reached only after the y93.K check breaks the loop.
                target.h = null
                Unit
            }
            6 -> {
                when (label) {
                    0 -> {
                        h36.a0(result)
                        // Runs fn through state.g tagged og4.UserInput and waits for it to finish.
                        val state = (receiver as dm4).a
                        val fn = arg as Function2<Any?, Any?, Any?>
                        label = 1
                        if (state.g(og4.UserInput, fn, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> h36.a0(result)
                    else -> {
                        yp6.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
            7 -> {
                // Starts a job with s60.Y from the receiver scope, then waits for arg.f.
                // job.c(null) is called whichever way the body ends, except when it is suspended.
                val job: cd3
                var value: Any? = null
                when (label) {
                    0 -> {
                        h36.a0(result)
                        job = s60.Y(receiver as CoroutineScope, null, null, y5(2, null), 3)
                        try {
                            val source = arg as ai0
                            // Receiver switches from the scope to the job so the label 1 branch
                            // can reach it after resuming. The scope is not needed again.
                            receiver = job
                            label = 1
                            value = source.f(this)
                            if (value === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            // A throw from arg.f ends the job before the exception propagates.
                            job.c(null)
                            throw e
                        }
                    }
                    1 -> {
                        job = receiver as cd3
                        try {
                            h36.a0(result)
                            value = result
                        } catch (e: Throwable) {
                            job.c(null)
                            throw e
                        }
                    }
                    else -> {
                        yp6.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Success path for both the immediate return and the resumed one. The awaited
                // value becomes the body's result.
                job.c(null)
                value
            }
            8 -> {
                when (label) {
                    0 -> {
                        h36.a0(result)
                        // With a null classifier the body returns null at once and label stays 0.
                        val classifier = receiver as TextClassifier?
                        if (classifier != null) {
                            val fn = arg as Function2<Any?, Any?, Any?>
                            label = 1
                            // The return of fn.invoke is the body's return: either
                            // COROUTINE_SUSPENDED, resumed at label 1, or the final value.
                            fn.invoke(classifier, this)
                        } else {
                            null
                        }
                    }
                    1 -> {
                        h36.a0(result)
                        // The resumed value is returned unchanged as the body's result.
                        result
                    }
                    else -> {
                        yp6.m("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            9 -> {
                when (label) {
                    0 -> {
                        h36.a0(result)
                        val owner = receiver as xg5
                        val text = arg as String
                        label = 1
                        // Passes the receiver's own instance, arg as text and true to xg5.b, and
                        // waits for it.
                        if (xg5.b(owner, text, true, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> h36.a0(result)
                    else -> {
                        yp6.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
            10 -> {
                val owner = receiver as xg5
                when (label) {
                    0 -> {
                        h36.a0(result)
                        // Waits on owner.m.u before touching the configuration.
                        val pending = owner.m
                        label = 1
                        if (pending.u(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> h36.a0(result)
                    else -> {
                        yp6.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val configuration = arg as Configuration
                // Runs only after that wait completes, so the configuration change is always
                // applied after owner.m.u has returned.
                owner.g.onConfigurationChanged(configuration)
                Unit
            }
            11 -> {
                when (label) {
                    0 -> {
                        h36.a0(result)
                        // Runs qg.b on the receiver's F field with a target of 0.0f and the arg
                        // spec. The remaining arguments are passed as given.
                        val animatable = (receiver as fe).F
                        val spec = arg as oj
                        label = 1
                        if (qg.b(animatable, 0.0f, spec, null, null, this, 12) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> h36.a0(result)
                    else -> {
                        yp6.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
            12 -> {
                val owner = arg as fe
                val scope = receiver as CoroutineScope?
                when (label) {
                    0 -> {
                        h36.a0(result)
                        // The list, counter and holder are created fresh for each run and handed
                        // only to the ex5 collector, so separate runs share none of them.
                        val items = ArrayList<Any?>()
                        val counter = sq5(0)
                        val holder = oq5()
                        val flow = owner.z.a()
                        val collector = ex5(holder, owner, items, counter, scope)
                        // The scope has already been captured by the collector, so receiver is
                        // cleared before suspending. Nothing reads it on resume.
                        receiver = null
                        label = 1
                        if (flow.c(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> h36.a0(result)
                    else -> {
                        yp6.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
            13 -> {
                when (label) {
                    0 -> {
                        h36.a0(result)
                        val fling = receiver as lo1
                        // The direction comes from fling.b. For example, when b is true, sign is
                        // -1.0f and es7.f receives fling.a with -1.0f.
                        val sign = if (fling.b) -1.0f else 1.0f
                        val state = (arg as g96).c0
                        val offset = es7.f(fling.a, sign)
                        label = 1
                        // Passes the computed offset with false to state.c and waits for it.
                        if (state.c(offset, false, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> h36.a0(result)
                    else -> {
                        yp6.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
            14 -> {
                when (label) {
                    0 -> {
                        h36.a0(result)
                        // Collects the flow from the p83 receiver into a uc(8, …) callback built
                        // from arg.
                        val flow = (receiver as p83).a()
                        val callback = uc(8, arg as bm2)
                        label = 1
                        if (flow.c(callback, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> h36.a0(result)
                    else -> {
                        yp6.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
            15 -> {
                when (label) {
                    0 -> {
                        h36.a0(result)
                        // Same shape as case 14, but with tag 9 and a jf4 argument.
                        val flow = (receiver as p83).a()
                        val callback = uc(9, arg as jf4)
                        label = 1
                        if (flow.c(callback, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> h36.a0(result)
                    else -> {
                        yp6.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
            16 -> {
                // Pulls elements from target.o and passes each to target.n. It stops when the
                // AtomicInteger in target.p reaches 0 after a decrement.
                val target = arg as ye6
                when (label) {
                    0 -> {
                        h36.a0(result)
                        // The counter must be positive on entry. Otherwise yp6.m is called and
                        // null returned before any element is taken.
                        if (((target.p as nu0).m as AtomicInteger).get() <= 0) {
                            yp6.m("Check failed.")
                            return null
                        }
                    }
                    1 -> {
                        // Resumed from the receive. The block saved in receiver is invoked with
                        // the received element.
                        val block = receiver as g0
                        h36.a0(result)
                        // Cleared before the block runs, so receiver never holds the block while
                        // the block itself is suspended.
                        receiver = null
                        label = 2
                        if (block.invoke(result, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        // One element has been handled, so the count drops by one. At zero the
                        // body ends; otherwise it continues into the loop.
                        if (((target.p as nu0).m as AtomicInteger).decrementAndGet() == 0) {
                            return Unit
                        }
                    }
                    2 -> {
                        h36.a0(result)
                        if (((target.p as nu0).m as AtomicInteger).decrementAndGet() == 0) {
                            return Unit
                        }
                    }
                    else -> {
                        yp6.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Each pass checks the scope's context with y93.v, receives one element, invokes
                // the block, then decrements. With no other changes to the counter, a start value
                // of 3 handles three elements: 3→2, 2→1, then 1→0 stops.
                do {
                    y93.v((target.m as CoroutineScope).coroutineContext)
                    val block = target.n as g0
                    val channel = target.o as e90
                    // The block is stored in receiver during the receive because a resume at label
                    // 1 has no other way to reach it.
                    receiver = block
                    label = 1
                    val element = e90.D(channel, this)
                    if (element === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    receiver = null
                    label = 2
                    if (block.invoke(element, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } while (((target.p as nu0).m as AtomicInteger).decrementAndGet() != 0)
                Unit
            }
            17 -> {
                when (label) {
                    0 -> {
                        h36.a0(result)
                        // Uses the kf4 receiver's state and a ja0 callback wrapping arg with 3.
                        val state = (receiver as kf4).a
                        val callback = ja0(arg as do6, 3)
                        label = 1
                        // Completes at once when vg6.m does; otherwise the resume lands in branch 1.
                        if (vg6.m(state, callback, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                    }
                    1 -> {
                        h36.a0(result)
                        Unit
                    }
                    else -> {
                        yp6.m("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            18 -> {
                // owner.d(true) is called before the work and owner.d(false) on every exit except
                // suspension: success, a throw at the start, or a throw on resume.
                val owner = receiver as ll6
                when (label) {
                    0 -> {
                        h36.a0(result)
                        owner.d(true)
                        try {
                            val state = owner.r
                            val extra = owner.q
                            val callback = arg as xc
                            label = 1
                            // Builds an sg4 request tagged og4.UserInput from owner.r, owner.q and
                            // the arg callback, and waits on p23.s.
                            if (p23.s(sg4(og4.UserInput, state, callback, extra, null), this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            owner.d(false)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            h36.a0(result)
                        } catch (e: Throwable) {
                            owner.d(false)
                            throw e
                        }
                    }
                    else -> {
                        yp6.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                owner.d(false)
                Unit
            }
            19 -> {
                // A null receiver ends the body with Unit before any wait. That makes the later
                // tooltip!! non-null after the resume.
                val tooltip = receiver as nm6?
                when (label) {
                    0 -> {
                        h36.a0(result)
                        if (tooltip == null) {
                            return Unit
                        }
                        val data = tooltip.a
                        val duration = data.d
                        val hasAction = data.b != null
                        val accessibility = arg as l3?
                        val baseTimeout: Long = when (duration.ordinal) {
                            0 -> 4000L
                            1 -> 10000L
                            2 -> Long.MAX_VALUE
                            else -> {
                                yp6.b()
                                return null
                            }
                        }
                        // Starts at Long.MAX_VALUE, and the branches below lower it. With no
                        // accessibility argument, timeout equals the base.
                        var timeout = Long.MAX_VALUE
                        if (accessibility != null) {
                            val manager: AccessibilityManager = (accessibility as n9).a
                            // A base at or above Int.MAX_VALUE, as in the Long.MAX_VALUE case, is
                            // used unchanged. Smaller bases may be replaced using the
                            // accessibility manager.
                            if (baseTimeout < Int.MAX_VALUE) {
                                // Accessibility content flags: icons and text, plus controls when b is set.
                                val contentFlags = AccessibilityManager.FLAG_CONTENT_ICONS or AccessibilityManager.FLAG_CONTENT_TEXT or
                                    if (hasAction) AccessibilityManager.FLAG_CONTENT_CONTROLS else 0
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    // On Q and later, the return of ql.i replaces the timeout
                                    // unless it equals Int.MAX_VALUE. In that case the wait stays
                                    // at Long.MAX_VALUE.
                                    val recommended = ql.i(manager, baseTimeout.toInt(), contentFlags)
                                    if (recommended != Int.MAX_VALUE) {
                                        timeout = recommended.toLong()
                                    }
                                } else if (!hasAction || !manager.isTouchExplorationEnabled) {
                                    timeout = baseTimeout
                                }
                            } else {
                                timeout = baseTimeout
                            }
                        } else {
                            timeout = baseTimeout
                        }
                        label = 1
                        // oc1.n is given the chosen timeout and resumes at label 1 if it suspends.
                        if (oc1.n(timeout, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> h36.a0(result)
                    else -> {
                        yp6.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val tooltipState = tooltip!!.b
                // Resumes the tooltip state with Dismissed only when t() is still a gm4. Any other
                // value leaves the state untouched.
                if (tooltipState.t() is gm4) {
                    tooltipState.resumeWith(ym6.Dismissed)
                }
                Unit
            }
            20 -> {
                when (label) {
                    0 -> {
                        h36.a0(result)
                        // Waits on the receiver job first. Only after it returns does the body
                        // call next.d.
                        val job = receiver as cd3
                        label = 1
                        if (job.I(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> h36.a0(result)
                    // Resumed after next.d, which is the last step, so it returns Unit directly.
                    2 -> {
                        h36.a0(result)
                        return Unit
                    }
                    else -> {
                        yp6.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val next = arg as z45
                label = 2
                if (next.d(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                Unit
            }
            21 -> {
                // Collects the n47 field's values and callbacks and hands them all to w38.K.
                val field = arg as n47
                when (label) {
                    0 -> {
                        h36.a0(result)
                        val scope = receiver as m15
                        val first = field.B
                        val second = field.C
                        val detector = field.F.c(field.H)
                        // A function reference bound to field's onImeActionPerformed, wrapped in
                        // b86 with the arguments given.
                        val imeAction = b86(1, field, n47::class.java, "onImeActionPerformed", "onImeActionPerformed-KlQnJC8(I)Z", 8, 1)
                        val focusCallback = i47(field, 12)
                        val interaction = field.J
                        val local = h36.t(field, st0.u) as wt7
                        val tapCallback = j47(field, 7)
                        label = 1
                        w38.K(scope, first, second, detector, imeAction, focusCallback, interaction, local, tapCallback, this)
                        // The result of w38.K is not checked: the body reports suspension whatever
                        // it returned.
                        COROUTINE_SUSPENDED
                    }
                    1 -> {
                        h36.a0(result)
                        // A resume ends with tp.c() and null, and invoke turns that into
                        // COROUTINE_SUSPENDED.
                        tp.c()
                        null
                    }
                    else -> {
                        yp6.m("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            22 -> {
                val owner = arg as v57
                when (label) {
                    0 -> {
                        h36.a0(result)
                        val scope = receiver as CoroutineScope
                        // Builds a flow from ob5(20, owner) through i36.o and collects it with an
                        // od2 collector that captures owner, 9 and the invoke scope.
                        val flow = i36.o(ob5(20, owner))
                        val collector = od2(owner, 9, scope)
                        label = 1
                        if (flow.c(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> h36.a0(result)
                    else -> {
                        yp6.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
            23 -> {
                when (label) {
                    0 -> {
                        h36.a0(result)
                        val delegate = receiver as kf4
                        val state: qt6 = arg as jg4
                        // Reads the current value of the arg state as jo4, takes its a field and
                        // wraps it through b55 then c55.
                        val position = (state.value as jo4).a
                        val event = c55(b55(position))
                        label = 1
                        // The wrapped event goes to the receiver's b and is awaited.
                        if (delegate.b(event, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> h36.a0(result)
                    else -> {
                        yp6.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
            24 -> {
                when (label) {
                    0 -> {
                        h36.a0(result)
                        // The invoke value carried in receiver goes to the gd2 handler as is,
                        // without a cast.
                        val value = receiver
                        val handler = arg as gd2
                        label = 1
                        if (handler.a(value, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> h36.a0(result)
                    else -> {
                        yp6.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
            else -> {
                // Fallback for every caseIndex not listed above. It waits on mp7.B with
                // parentContext.u and then removes the composition-context tag from parentView.
                val parentContext = receiver as zo5
                val parentView = arg as View
                when (label) {
                    0 -> {
                        h36.a0(result)
                        try {
                            label = 1
                            // A throw from mp7.B, or from the resume, still clears the tag before
                            // rethrowing. This way the tag is cleared on every exit except
                            // suspension.
                            if (mp7.B(parentContext.u, b41(2, null, 1), this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            // The tag is cleared only while h18.a(parentView) still returns this
                            // parentContext. Any other value found there is left in place.
                            if (h18.a(parentView) === parentContext) {
                                parentView.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                            }
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            h36.a0(result)
                        } catch (e: Throwable) {
                            if (h18.a(parentView) === parentContext) {
                                parentView.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                            }
                            throw e
                        }
                    }
                    else -> {
                        yp6.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Normal exit runs the same check, so all three exit paths treat the tag alike.
                if (h18.a(parentView) === parentContext) {
                    parentView.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                Unit
            }
        }
    }
}

/*
 * Maps each flow value with a suspend transform and passes the result downstream. It is a hand-run
 * state machine, so either step may suspend and later resume through the same continuation object.
 */
package com.lanrotro.omaster.data.config

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** Step 0 maps the value, step 1 emits it downstream. */
class ConfigCenterMapCollector(private val downstream: FlowCollector<Any?>, private val transform: suspend (Any?) -> Any?) {
    fun emit(value: Any?, continuation: Continuation<Any?>): Any? {
        // A continuation of this type whose label has the sign bit set marks a resume, and
        // subtracting Int.MIN_VALUE clears that bit (Int.MIN_VALUE + 1 becomes 1). Any other
        // continuation is wrapped in a fresh one.
        val c = (continuation as? ConfigCenterSpecialMapContinuation)?.takeIf { it.label < 0 }?.apply { label -= Int.MIN_VALUE }
            ?: ConfigCenterSpecialMapContinuation(this, continuation)
        // On resume this unwraps the stored result and rethrows a failure from the step that
        // suspended; on first entry it is null.
        var r = (c.result as Result<*>?)?.getOrThrow()
        if (c.label == 0) {
            c.label = 1
            r = transform.startCoroutineUninterceptedOrReturn(value, c)
            // If the transform suspends, the marker is returned; the resume re-enters at label 1
            // with r holding the mapped value.
            if (r === COROUTINE_SUSPENDED) return r
        }
        if (c.label == 2) return Unit
        c.label = 2
        return downstream::emit.startCoroutineUninterceptedOrReturn(r, c)
    }
}

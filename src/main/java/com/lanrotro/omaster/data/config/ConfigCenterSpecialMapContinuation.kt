/*
 * Holds the suspended state of ConfigCenterMapCollector.emit: a step label, saved locals and the
 * last result. Resuming sends control back into emit with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.lanrotro.omaster.data.config

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ConfigCenterSpecialMapContinuation(
    private val collector: ConfigCenterMapCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label: Int = 0
    var l0: Any? = null
    var l1: Any? = null
    var l2: Any? = null
    var l3: Any? = null
    var i0: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Integer.MIN_VALUE sets only the sign bit, so the step number in the low bits
        // survives; for example, label 2 becomes 0x80000002.
        label = label or Integer.MIN_VALUE
        return collector.emit(null, this)
    }
}

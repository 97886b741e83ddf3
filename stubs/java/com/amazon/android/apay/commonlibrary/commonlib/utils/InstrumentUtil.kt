// Stand-in for the Amazon Pay SDK (apay commonlibrary, vendor AAR, not on this registry): the SDK's metrics entry point. Nothing is sent to Amazon from here; the
// events are dropped.
package com.amazon.android.apay.commonlibrary.commonlib.utils

import android.content.Context

object InstrumentUtil {
    @Volatile
    private var merchantId: String? = null

    @JvmStatic
    fun init(context: Context, merchantId: String) {
        if (this.merchantId == null) this.merchantId = merchantId
    }

    @JvmStatic
    fun initWithReset(context: Context, merchantId: String) {
        this.merchantId = merchantId
    }

    @JvmStatic
    @JvmOverloads
    fun addMetricEvent(eventName: String, operation: String, stitchingId: String? = null) = Unit

    /** The form the bound wallet service calls with its context; dropped like the others. */
    @JvmStatic
    fun addMetricEvent(eventName: String, operation: String, context: Context) = Unit

    /** An event with a failure reason; dropped like the others. */
    @JvmStatic
    fun addMetricEvent(eventName: String, reason: String, operation: String, detail: String?) = Unit
}

package com.amazon.identity.auth.apay.activity

import com.amazon.android.apay.commonlibrary.commonlib.utils.InstrumentUtil
import com.facebook.appevents.FlushReason
import com.facebook.appevents.h_2
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.application.edition.paybillcart.PayBillCartCallback
import com.google.android.datatransport.runtime.scheduling.jobscheduling.r
import com.zomato.ui.atomiclib.atom.staticviews.setData
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.RatingSnippetType1
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM

/**
 * The id selects the target type: 0 AuthActivity, 1 FlushReason, 2 r, 3 a no-argument function, 4
 * RatingSnippetType1, any higher id VideoAllControlsType1VM.
 */
class AuthDeferredRunnable(val target: Any, val id: Int) : Runnable {

    override fun run() {
        when (id) {
            0 -> {
                val activity = target as AuthActivity
                InstrumentUtil.addMetricEvent(
                    "LoginDroppedOff",
                    "LWA_LITE_SDK.BUSINESS_METRICS",
                    activity.authState.stitchingId
                )
                // The metric and the error both carry the same request id, so the drop-off event
                // and the cancelled result can be matched.
                activity.finishWithError(
                    "AuthCancelled",
                    "Auth cancelled",
                    activity.authState.stitchingId
                )
            }
            1 -> {
                val reason = target as FlushReason
                // h_2.d runs only when a_2.b returns false for h_2's class; any Throwable it
                // throws goes to a_2.a instead of propagating.
                if (!CrashShieldHandler.isObjectCrashing(h_2::class.java)) {
                    try {
                        h_2.d(reason)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, h_2::class.java)
                    }
                }
            }
            2 -> {
                val loggingRunnable = target as r
                val payBillCartCallback = PayBillCartCallback(loggingRunnable)
                loggingRunnable.d.b(payBillCartCallback)
            }
            3 -> {
                val listener = target as Function0<*>
                listener.invoke()
            }
            4 -> {
                val type1 = target as RatingSnippetType1
                // When titleView is null nothing is set.
                type1.titleView?.setData(type1?.snippetData?.zTitle1Data)
            }
            else -> {
                val video = target as VideoAllControlsType1VM
                video.updateProgress()
            }
        }
    }
}

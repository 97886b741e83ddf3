package com.amazon.identity.auth.apay.activity

import com.amazon.android.apay.commonlibrary.commonlib.utils.InstrumentUtil
import com.zomato.ui.atomiclib.atom.staticviews.setData
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.RatingSnippetType1
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM

/**
 * The id selects the target type: 0 AuthActivity, 3 a no-argument function, 4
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
            // Id 1 is the Facebook SDK's own event flush and id 2 the data-transport library's own upload step,
            // merged here by the shrinker. Their jars run their own copies, and nothing in the app builds these ids.
            1, 2 -> Unit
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

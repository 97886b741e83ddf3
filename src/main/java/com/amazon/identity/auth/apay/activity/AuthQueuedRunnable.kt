package com.amazon.identity.auth.apay.activity

import android.view.View
import com.amazon.android.apay.commonlibrary.commonlib.utils.InstrumentUtil
import com.application.zomato.district.R
import com.application.zomato.eduikit.youtubeplayer.YoutubePlayerView

/**
 * The id fixes both casts: id 0 needs an AuthActivity and a String request id, id 1 a
 * YoutubePlayerView and a String video id.
 */
class AuthQueuedRunnable(val id: Int, val target: Any, val argument: Any) : Runnable {

    override fun run() {

        when (id) {
            0 -> {
                val authActivity = target as AuthActivity
                val button = authActivity.findViewById<View>(R.id.cancelBtn)
                button.visibility = View.VISIBLE
                InstrumentUtil.addMetricEvent(
                    "DelayedCancel",
                    "LWA_LITE_SDK.BUSINESS_METRICS",
                    argument as String
                )
            }
            1 -> {
                val youtubePlayerView = target as YoutubePlayerView
                val videoId = argument as String
                youtubePlayerView.playerOwner.listeners.forEach {
                    it.onVideoChanged(youtubePlayerView.playerOwner.instance, videoId)
                }
            }
            // Other ids are firestore's own background-queue step, merged here by the shrinker. The firestore jar
            // runs its own copy, and nothing in the app builds those ids.
            else -> Unit
        }
    }
}

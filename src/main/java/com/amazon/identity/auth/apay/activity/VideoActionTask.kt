/*
 * Runs one of several UI actions chosen by the integer id, casting target to the type that id
 * expects, so a target of the wrong type throws ClassCastException at run time. The secondary
 * constructor ignores its Float and always builds id 1. Id 0 chains into AuthDeferredRunnable with
 * id 0: it first updates the loading text, and one second later it records the drop-off and
 * finishes the activity with an error.
 */
package com.amazon.identity.auth.apay.activity

import android.os.Handler
import android.net.Uri
import android.widget.TextView
import com.application.zomato.district.R
import com.application.zomato.eduikit.youtubeplayer.YoutubePlayerView
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ZExoPlayerViewHelper

class VideoActionTask(val target: Any, val id: Int) : Runnable {

    constructor(youtubePlayerView: YoutubePlayerView, value: Float) : this(youtubePlayerView, 1)

    override fun run() {
        when (id) {
            0 -> {
                val authActivity = target as AuthActivity
                val loadingTextView = authActivity.findViewById<TextView>(R.id.loading_text)
                loadingTextView.text = "Canceling your Amazon Pay authorization"
                // The no-argument Handler binds to the calling thread's Looper, so this branch
                // must run on a thread that has one, such as the main thread.
                Handler()
                    .postDelayed(AuthDeferredRunnable(authActivity, 0), 1000.toLong())
            }
            1 -> {
                val youtubePlayerView = target as YoutubePlayerView
                youtubePlayerView.playerOwner.listeners.forEach {
                    it.onReady(youtubePlayerView.playerOwner.instance)
                }
            }
            // Id 2 is the material library's own dropdown-icon step, merged here by the shrinker. The material jar
            // runs its own copy, and nothing in the app builds this id.
            2 -> Unit
            3 -> {
                val listener = target as Function0<*>
                listener.invoke()
            }
            else -> {
                val baseViewModel = target as BaseVideoVM
                val viewHelper = ZExoPlayerViewHelper.Builder().apply {
                    player = baseViewModel.toroPlayer
                    uri = baseViewModel.videoData?.url?.let { Uri.parse(it) } ?: Uri.EMPTY
                    baseViewModel.videoData?.snippetVideoConfig
                }.build()
                // The player view helper is replaced only when build returns non-null; otherwise
                // the previous helper stays in place.
                if (viewHelper != null)
                    baseViewModel.playerViewHelper = viewHelper
            }
        }
    }
}

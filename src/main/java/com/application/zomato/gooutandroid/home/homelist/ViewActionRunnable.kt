/*
 * Runs one of two UI actions chosen by kind. Kind 0 makes the given frame layout visible, and any
 * other kind finishes the given activity unless it is already finishing or destroyed.
 */
package com.application.zomato.gooutandroid.home.homelist

import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import com.zomato.android.zcommons.fullPageAnimationActivity.FullPageAnimationActivity

class ViewActionRunnable(private val callback: KeyEvent.Callback, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val flHomeErrorGroup = callback as FrameLayout
                flHomeErrorGroup.visibility = View.VISIBLE
            }
            else -> {
                // The cast throws unless the callback is a FullPageAnimationActivity.
                val activity = callback as FullPageAnimationActivity
                // finish is skipped for an activity that is already closing or destroyed.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.finish()
                }
            }
        }
    }
}

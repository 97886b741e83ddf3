package com.facebook.appevents.codeless

import android.view.View
import com.zomato.walletkit.celebrationsFlow.OpenCelebrationsFlowFragment

/**
 * App tasks that the shrinker merged into one class and picked by [kind]; [target] must be the type
 * the kind casts it to.
 */
class PostedViewTask(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // The celebration content was bound while invisible; it is revealed once laid out.
            7 -> (target as OpenCelebrationsFlowFragment).contentContainer?.visibility = View.VISIBLE
        }
    }
}

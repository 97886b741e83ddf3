/*
 * Callback that creates the fragment's Handler on first use, then posts a DelayedViewAction built
 * with 2 to run one second later.
 */
package com.zomato.cartkit.basecart

import android.os.Handler
import com.application.zomato.gooutandroid.activity.DelayedViewAction

class DelayedPostHandler(private val fragment: BaseCartFragment) : (Void?) -> Unit {
    override fun invoke(value: Void?) {
        if (fragment.handler == null) {
            // The no-argument Handler binds to the calling thread's Looper, so the first invoke
            // must run on a thread that has one.
            fragment.handler = Handler()
        }
        fragment.handler?.postDelayed(DelayedViewAction(fragment, 2), 1000L)
    }
}

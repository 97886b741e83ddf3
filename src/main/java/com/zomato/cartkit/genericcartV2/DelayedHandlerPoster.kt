/*
 * Schedules a non-pull-refresh cart API call one second later, creating the fragment's Handler
 * lazily and reusing it afterward.
 */
package com.zomato.cartkit.genericcartV2

import android.os.Handler

class DelayedHandlerPoster(
    private val fragment: GenericCartFragment
) : Function1<Void?, Unit> {
    override fun invoke(p1: Void?) {
        if (fragment.handler == null) {
            fragment.handler = Handler()
        }
        fragment.handler?.postDelayed({
            fragment.hitCartApi(pullRefresh = false)
        }, 1000)
    }
}

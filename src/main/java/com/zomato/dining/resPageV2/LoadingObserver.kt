/*
 * Toggles the loading overlay from a Boolean: true shows it, while false hides it and shows the
 * fragment's loadingView if one is set.
 */
package com.zomato.dining.resPageV2

import android.view.View

class LoadingObserver(private val fragment: ResPageV2Fragment) : Function1<Boolean?, Unit> {

    override fun invoke(show: Boolean?) {
        if (show!!) {
            fragment.binding.loadingOverlay.visibility = View.VISIBLE
        } else {
            fragment.loadingView?.visibility = View.VISIBLE
            fragment.binding.loadingOverlay.visibility = View.GONE
        }
    }
}

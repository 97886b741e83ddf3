/*
 * When a Lottie load fails, hides the item view's topLottie, and does nothing if topLottie is
 * null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import android.view.View
import com.airbnb.lottie.LottieListener

class HideViewOnFailureListener(private val itemView: V3ImageTextType34BottomContainerItemView) : LottieListener<Throwable> {
    override fun onResult(error: Throwable?) {
        itemView.topLottie?.visibility = View.GONE
    }
}

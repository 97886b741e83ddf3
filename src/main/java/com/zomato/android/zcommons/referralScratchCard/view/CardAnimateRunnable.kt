/*
 * Runs one of two deferred jobs chosen by kind, casting target to the type that kind expects; a
 * mismatched target throws. Kind 0 plays a bounce on a DetailedScratchCardActivity's card, and any
 * other kind marks a SaveAddressRepo's save as loaded.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.view.animation.AccelerateDecelerateInterpolator
import com.zomato.commons.network.LoadState
import com.zomato.library.locations.address.v2.repo.SaveAddressRepo
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil

class CardAnimateRunnable(val target: Any, val kind: Int): Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as DetailedScratchCardActivity
                // Scales the card to 1.1 over 350 ms; the listener is added before start() so it
                // sees the whole run.
                AnimatorUtil.scaleAnimator(activity.binding.cardView, 350L, 1.1f)
                        .apply {
                            addListener(CardBounceAnimatorListener(activity))
                            interpolator = AccelerateDecelerateInterpolator()
                        }.start()
            }
            else -> {
                val repo = target as SaveAddressRepo
                // postValue can be called from any thread.
                repo.saveState.postValue(LoadState.LOADED)
            }
        }
    }
}

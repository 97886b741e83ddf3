/*
 * Hides the activity's bottom action view on every emission, whatever Boolean value arrives,
 * including null.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.view.View

class HideButtonObserver(
    private val activity: DetailedScratchCardActivityV2
) : Function1<Boolean?, Unit> {
    override fun invoke(show: Boolean?) {
        activity.binding.bottomActionView.visibility = View.GONE
    }
}

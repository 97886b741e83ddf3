/*
 * Ignores its Boolean argument and asks the view model to fetch the loyalty reward for initModel's
 * id and src; a null id does nothing.
 */
package com.zomato.android.zcommons.referralScratchCard.view

internal class InitModelObserver(private val activity: DetailedScratchCardActivity) : Function1<Boolean?, Unit> {
    override fun invoke(refresh: Boolean?) {
        activity.initModel?.id?.let {
            id->
            activity.viewModel?.fetchLoyaltyReward(id,activity.initModel?.src)
        }
    }
}

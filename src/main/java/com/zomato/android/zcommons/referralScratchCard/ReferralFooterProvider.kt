/*
 * Tells the footer whether more pages exist by reading the view model's hasMore flag; it answers
 * false when there is no view model.
 */
package com.zomato.android.zcommons.referralScratchCard

import com.zomato.android.zcommons.footer.SimpleFooterProvider

class ReferralFooterProvider(private val fragment: ReferralScratchCardFragment) : SimpleFooterProvider() {
    override fun hasMoreData(): Boolean = fragment.viewModel?.hasMore ?: false
}

/*
 * On each call, whatever the value, adds another ReferralScrollVisibilityListener to the
 * fragment's content list.
 */
package com.zomato.android.zcommons.referralScratchCard

internal class ResponseScrollLambda(val fragment: ReferralScratchCardFragment) : (Int?) -> Unit {
    override fun invoke(value: Int?) {
        fragment.contentRecyclerView.addOnScrollListener(ReferralScrollVisibilityListener(fragment))
    }
}

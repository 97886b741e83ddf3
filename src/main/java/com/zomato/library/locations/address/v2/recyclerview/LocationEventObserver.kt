/*
 * Routes events to one of five owners, picked by kind, which also sets the cast applied to target
 * and to the emitted value. Kind 0 recolours a tag toggle, kind 1 passes external address results
 * to the search presenter, kind 2 sets a feedback toolbar title, and kind 3 shows a gift card
 * overlay. Any other kind may finish a bank transfer verification activity. Pairing a kind with
 * the wrong target type fails at the cast.
 */
package com.zomato.library.locations.address.v2.recyclerview

import android.view.View
import com.application.zomato.district.R
import com.zomato.android.locationkit.utils.ResultType
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.reviewsFeed.feedback.FeedbackFragment
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceFragment
import com.zomato.lifecycle.Observer2
import payments.zomato.paymentkit.verification.view.BankTransferVerificationActivity

class LocationEventObserver(private val target: Any,private val kind: Int): Observer2<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {//LocationTagItemVH
                val enabled = value as Boolean?
                val holder = target as LocationTagItemVH
                // true picks the theme's themeColor500 attribute; false or null picks
                // sushi_grey_400, and the holder then reapplies its toggle colours.
                holder.toggleButton.setGradientColor(if (enabled == true) ResourceUtils.getColorFromAttr(R.attr.themeColor500) else ResourceUtils.getColor(holder.toggleButton.context, R.color.sushi_grey_400))
                holder.updateToggleColors()
            }
            1 -> {//LocationSearchFragment
                val pair = value as Pair<AddressResultModel?, ResultType?>?
                val fragment = target as LocationSearchFragment
                // Goes on only when the fragment is added, the pair is non-null and its second
                // part is EXTERNAL; any other result type, or a null address in first, is ignored.
                if (!(!fragment.isAdded || pair == null || pair.second != ResultType.EXTERNAL)) {
                    pair.first?.let { fragment.callbackRef?.get()?.presenter?.handleAddressResult(it) }
                }
            }
            2 -> {//FeedbackFragment
                val title = value as String?
                val fragment = target as FeedbackFragment
                // A null emission is passed straight to the toolbar title.
                fragment.toolbar.title = title
            }
            3 -> {//GiftCardBalanceFragment
                val data = value as NitroOverlayData?
                val fragment = target as GiftCardBalanceFragment
                fragment.nitroOverlay?.setItem(data)
                // The overlay is made visible even when the emitted data is null.
                fragment.nitroOverlay?.visibility = View.VISIBLE
            }
            else -> {//BankTransferVerificationActivity
                val state = value as Int?
                val activity = target as BankTransferVerificationActivity
                // Only states 0 and 1 finish the activity; null and all other values are ignored.
                if (state == 0 || state == 1){
                    activity.finishWithResult()
                }
            }
        }
    }

}

/*
 * Routes a tap on a delivery order item according to the type of its click action data, and
 * ignores items that have no click action data.
 */
package com.zomato.library.mediakit.reviews.writereview

import com.zomato.library.mediakit.reviews.api.model.CrystalDeliveryRatingClickActionData
import com.zomato.library.mediakit.reviews.api.model.DeliveryOrderItemData
import com.zomato.library.mediakit.reviews.writeReviewV2.DeliveryOrderItemViewHolder
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.zdatakit.utils.Utils

class DeliveryOrderClickHandler(val fragment: WriteReviewFragment) :
    DeliveryOrderItemViewHolder.OnItemClickListener {
    override fun onItemClick(item: DeliveryOrderItemData) {
        val data = item.clickAction?.actionData ?: return
        // Action data of any other type falls through with no effect.
        when {
            data is DeeplinkActionData -> {
                val deepLink = data.url
                // A null or empty URL opens nothing, and a non-null fragment context is required
                // because it is force-unwrapped.
                if (!deepLink.isNullOrEmpty()) Utils.openDeeplink(
                    fragment.context!!,
                    deepLink
                )
            }
            data is CrystalDeliveryRatingClickActionData -> {
                data.tabId?.takeIf { it.isNotEmpty() }?.let {
                    fragment.activity?.let {
                        throw NullPointerException()
                    }
                }
            }
        }
    }
}

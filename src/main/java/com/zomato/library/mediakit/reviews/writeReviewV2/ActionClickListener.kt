/*
 * Routes a click to one of two handlers by type, casting target and extra to the classes each
 * handler expects on every click, so a mismatched pair throws at click time.
 */
package com.zomato.library.mediakit.reviews.writeReviewV2

import android.view.View
import com.zomato.library.mediakit.reviews.api.model.CrystalDeliveryRatingClickActionData
import com.zomato.library.mediakit.reviews.api.model.DeliveryOrderItemData
import payments.zomato.paymentkit.retryv2.data.RetrySheetBottomContainer
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment

class ActionClickListener(
    val type: Int,
    val target: Any?,
    val extra: Any?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val data = target as DeliveryOrderItemData
                val viewHolder = extra as DeliveryOrderItemViewHolder
                val clickAction = data.clickAction
                val actionData = (clickAction?.actionData as? CrystalDeliveryRatingClickActionData)
                // The click is forwarded only for a CrystalDeliveryRatingClickActionData with a
                // non-empty tabId; a null action, another action class or a null or empty tabId
                // drops it.
                if (actionData?.tabId?.isNotEmpty() != true) return
                viewHolder.clickListener?.onItemClick(data)
            }
            else -> {
                // Any non-zero type means target must be the retry sheet fragment; a null extra
                // passes a null action and a null id.
                val fragment = target as RetryV2BottomSheetFragment
                fragment.viewModel?.handleSubtitleAction(
                    (extra as RetrySheetBottomContainer?)?.bottomButton2?.clickAction,
                    extra?.bottomButton2?.id,
                )
            }
        }
    }
}

/*
 * Runs one of three unrelated actions on an untyped target, chosen by the type code given at
 * construction. A target of the wrong class fails with ClassCastException only when the task runs,
 * not when it is built. AmazonPaySdk.fetchPaymentMetadata2 queues type 0 with its activity on the
 * SDK executor.
 */
package com.amazon.android.amazonpay.api

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.amazon.android.apay.commonlibrary.commonlib.manager.AppConfigManager
import com.application.zomato.district.R
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.reviewsFeed.ReviewActivity
import com.zomato.ui.atomiclib.utils.ViewUtils2

class LayoutRunnable(
    @JvmField val target: Any?,
    @JvmField val type: Int,
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val activity = target as Activity
                // merchantId is read when the task runs, not when it is queued, and is still empty
                // if initMerchantId never stored an id.
                AppConfigManager().createArcusConnection(activity.applicationContext, AmazonPaySdk.merchantId)
            }
            1 -> {
                val fragment = (target as BaseGenericBottomSheet).let { fragment ->
                    if (fragment.isAdded) fragment else null
                }

                // Skips detached sheets and null, finishing or destroyed activities, since the
                // activity's resources are read below.
                if (fragment == null || fragment.activity == null || fragment.activity!!.isFinishing || fragment.activity!!.isDestroyed) {
                    return
                }

                val genericRecyclerView: RecyclerView = fragment.recyclerView
                val fragmentBottomContainer: View = fragment.bottomContainer
                // This is zero if the container has not been measured yet, which leaves only the
                // margin as padding.
                val fragmentBottomContainerHeight = fragmentBottomContainer.measuredHeight
                val activity: Activity = fragment.activity!!
                val removeBottomMargin =
                    fragment.getBottomSheetViewModel()?.bottomSheetConfigLD?.value?.shouldRemoveBottomMargin == true
                // For example, a 120px container with dimen_16 at 48px gives 168px of bottom
                // padding, or 120px when shouldRemoveBottomMargin is true.
                ViewUtils2.setPaddingWithDefaults(
                    genericRecyclerView,
                    bottomPadding = fragmentBottomContainerHeight + if (removeBottomMargin) 0 else activity.resources.getDimensionPixelOffset(
                        R.dimen.dimen_16
                    )
                )
                fragment.recyclerView.requestLayout()
            }
            else -> {
                (target as ReviewActivity).updateSearchBar()
            }
        }
    }
}

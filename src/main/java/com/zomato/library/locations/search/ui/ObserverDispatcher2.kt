/*
 * One Observer2 that serves three screens, switching on type to decide how target and value are
 * cast; a target of the wrong class throws ClassCastException.
 */
package com.zomato.library.locations.search.ui

import android.view.View
import com.zomato.android.locationkit.data.LocationMapFooter
import com.zomato.lifecycle.Observer2
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceFragment
import payments.zomato.paymentkit.ui.multiimagetext.MultiImageTextSnippetData
import payments.zomato.paymentkit.upicollect.view.VPAVerificationActivity

/**
 * Observer shared by several screens; [type] tells which screen [target] is.
 */
class ObserverDispatcher2(val target: Any, val type: Int) : Observer2<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            // Type 0 forwards the footer, which may be null, to the fragment's host if the host
            // reference still yields one.
            0 -> {
                val footer = value as LocationMapFooter?
                val fragment = target as LocationSearchFragment
                fragment.hostRef?.get()?.setMapFooter(footer)
            }
            // Type 1 ignores value: it empties the adapter, when there is one, and asks the view
            // model to reload.
            1 -> {
                val fragment = target as GiftCardBalanceFragment
                fragment.adapter?.clearItems()
                fragment.viewModel.refreshData()
            }
            else -> {
                val data = value as MultiImageTextSnippetData?
                val activity = target as VPAVerificationActivity
                if (data != null) {
                    activity.multiImageTextSnippetView?.visibility = View.VISIBLE
                    activity.multiImageTextSnippetView?.setData(data)
                } else {
                    activity.multiImageTextSnippetView?.visibility = View.GONE
                }
            }
        }
    }
}

/*
 * Applies one value to a view target chosen by integer kind, casting the target to the type each
 * kind expects. It can set a shimmer title on the location fragment, replace the shared address
 * activity's items, close the wallet dashboard's activity, or submit a list to
 * MultipleEligibleAdapter.
 */
package com.zomato.dining.zomatoPayV3.view

import android.view.View
import com.application.zomato.district.R
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.share.SaveSharedAddressActivity
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.walletkit.wallet.dashboard.view.ZWalletDashboardFragment
import payments.zomato.paymentkit.promoforward.recyclerview.multieligible.MultipleEligibleAdapter

class ViewUpdateObserver (private val target: Any,
                          private val kind: Int) : Observer2<Any?> {

    override fun onChanged(o: Any?) {
        when(kind)
        {

            // Library-case: nothing in the tree builds kind 0 (the cart fragment never makes this observer;
            // DiningSearchV14Fragment's is the search one), and its setContentTranslation/extraSpacing/femtoSpacing exist nowhere.
            0 -> Unit

            // A null shimmer view or a missing title1 view leaves the text unset.
            1 -> (target as ConfirmLocationFragment).shimmerView?.let {
                it.findViewById<ZTextView>(R.id.title1)
            }?.text = o as String?

            2 -> {
                target as SaveSharedAddressActivity
                target.adapter?.replaceItems(o as List<Nothing>)
            }

            3 -> {
                target as ZWalletDashboardFragment
                // The activity finishes only when the fragment is added and the activity is
                // neither finishing nor destroyed, so a repeated event does nothing.
                target.takeIf { it.isAdded }?.activity?.takeIf {
                    !it.isFinishing && !it.isDestroyed }?.finish()
            }

            else -> (target as MultipleEligibleAdapter)
                    .submitList(o as List<Nothing>?)
        }
    }


}

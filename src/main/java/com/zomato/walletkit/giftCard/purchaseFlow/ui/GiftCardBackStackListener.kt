/*
 * Passes fragment back-stack changes on to the purchase activity's fragments: the last fragment in
 * the manager's list gets onBecameTop and then onStackChanged, and the one before it gets
 * onStackChanged. Each call happens only if that fragment implements BackStackAwareFragment.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zomato.commons.helpers.CollectionHelper

class GiftCardBackStackListener(val activity: PurchaseGiftCardActivity) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        var secondTopFragment: Fragment?
        with(activity.supportFragmentManager.fragments) {
            (last() as? BackStackAwareFragment)?.onBecameTop()
            (last() as? BackStackAwareFragment)?.onStackChanged()
            if(size >= 2) {
                secondTopFragment = CollectionHelper.getOrNull(size - 2, this)
                (secondTopFragment as? BackStackAwareFragment)?.onStackChanged()
            }

        }

    }

}

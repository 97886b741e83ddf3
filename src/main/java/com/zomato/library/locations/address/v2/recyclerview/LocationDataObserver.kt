/*
 * Lets one Observer2 class serve three different owners: kind decides what type target is cast to
 * and how each emitted value is used. Kind 0 refreshes a tag holder's toggle selection, kind 1
 * forwards a string pair into the search fragment presenter's live data, and any other kind closes
 * the gift card fragment's activity. A kind that does not match the target's type fails at the
 * cast.
 */
package com.zomato.library.locations.address.v2.recyclerview

import com.zomato.lifecycle.Observer2
import com.zomato.library.locations.address.v2.models.AddressTag
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceFragment

class LocationDataObserver(private val target: Any, private val kind: Int): Observer2<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {//LocationTagItemVH
                val tag = value as AddressTag?
                val holder = target as LocationTagItemVH
                // A tag counts as selected when the emitted tag equals the holder's tag; a null
                // emission leaves it unselected, except when the holder's own tag is also null.
                holder.toggleButton.updateSelectedState(tag == holder.tagWithSelection?.addressTag, false)
                holder.updateToggleColors()
            }
            1 -> {//LocationSearchFragment
                @Suppress("UNCHECKED_CAST")
                val pair = value as Pair<String?, String?>?
                val fragment = target as LocationSearchFragment
                // If callbackRef, the referent, the presenter or its live data is null, the value
                // is dropped and nothing is set.
                fragment.callbackRef?.get()?.presenter?.stringPairLiveData?.setValue(pair!!)
            }
            else -> {//GiftCardBalanceFragment
                val fragment = target as GiftCardBalanceFragment
                // The emitted value is ignored here; finish is skipped when the fragment is
                // detached or its activity is already finishing or destroyed.
                if(fragment.isAdded) {
                    fragment.activity?.run {
                        if(isFinishing.not() && isDestroyed.not()) {
                            fragment.activity?.finish()
                        }
                    }
                }
            }
        }
    }

}

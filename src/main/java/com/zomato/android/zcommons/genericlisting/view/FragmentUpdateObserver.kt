/*
 * Pushes emitted updates into one of four fragments, chosen by the kind given at construction
 * together with the casts of the fragment and the value. Kind 0 restyles and rebinds the listing
 * page's primary button, and 1 redraws a single row of the location search list. Kind 2 replaces
 * the feedback list wholesale, and any other kind switches a payment page's empty view between
 * loading and error.
 */
package com.zomato.android.zcommons.genericlisting.view

import androidx.fragment.app.Fragment
import com.application.zomato.district.R
import com.zomato.android.zcommons.filters.viewholders.FilterViewClickListener
import com.zomato.android.zcommons.recyclerview.RecyclerViewItemData
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.lifecycle.Observer2
import com.zomato.reviewsFeed.feedback.FeedbackFragment
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment

// kind selects which fragment's observer body handles the emitted value
class FragmentUpdateObserver(val fragment: Fragment, val kind:Int) : Observer2<Any?> {
    override fun onChanged(p0: Any?) {
        when (kind) {
            0 -> {
                val value = p0 as ButtonData?
                val index = GenericListingFragment.DEFAULT_INDEX
                val fragment = fragment as GenericListingFragment
                with(fragment) {
                    // The emitted button object is changed in place to the solid type before it is
                    // bound.
                    value?.type = "solid"
                    // The button stays enabled for a null value or for any isActionDisabled other
                    // than 1; only 1 disables it.
                    primaryButton?.isEnabled = !(value != null && value.isActionDisabled == 1)
                    primaryButton?.bindButtonData(value, R.dimen.dimen_0)
                    value?.let {
                        primaryButton?.setOnClickListener(FilterViewClickListener(1, this, it))
                    }
                }
            }
            1 -> {
                val data = p0 as RecyclerViewItemData?
                val index = LocationSearchFragment.Companion
                val fragment = fragment as LocationSearchFragment
                with(fragment) {
                    if (data != null && isAdded) {
                        // Returns from onChanged when the adapter or its items are null.
                        val list = adapter?.items ?: return
                        val indexInList = list.indexOf(data)
                        // indexOf gives -1 when the item is not in the list, so only a row that is
                        // present is redrawn.
                        if (indexInList >= 0 && indexInList < list.size) {
                            adapter?.notifyItemChanged(indexInList)
                        }
                    }
                }
            }
            2 -> {
                val updatedList = p0 as List<UniversalRvData>?
                val index = FeedbackFragment.Companion
                val fragment = fragment as FeedbackFragment
                with(fragment) {
                    // The emitted list must not be null; the !! throws on a null emission.
                    adapter.replaceItems(updatedList!!)
                }
            }
            else -> {
                val status: Boolean? = p0 as Boolean?
                val index = PaymentOptionsFragment.Companion
                val fragment = fragment as PaymentOptionsFragment
                with(fragment) {
                    // A null status throws at the !! below, but only once the fragment is added
                    // and its activity is neither finishing nor destroyed.
                    if (isAdded && activity?.isFinishing == false && activity?.isDestroyed == false) {
                        if (status!!) {
                            noContentView?.setLoadingState()
                        } else {
                            activity?.let { noContentView?.setErrorState(it) }
                        }
                    }
                }
            }
        }
    }
}

/*
 * Applies emitted content to one of three fragments, chosen by the kind given at construction,
 * which also fixes the casts of the fragment and the value. Kind 0 swaps the listing page's
 * primary button for a bottom button container, and 1 forwards a top message to the host's address
 * presenter. Any other kind patches wallet rows already held in a payment adapter. Each branch
 * changes existing views or items in place and adds nothing to any list.
 */
package com.zomato.android.zcommons.genericlisting.view

import android.view.View
import androidx.fragment.app.Fragment
import com.application.zomato.district.R
import com.zomato.android.locationkit.data.MessageData
import com.zomato.android.zcommons.genericlisting.data.BottomButtonContainer
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import payments.zomato.paymentkit.paymentspagev5.data.GetAllWalletsItem
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1Data
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment

// kind selects which fragment's observer body handles the emitted value
class FragmentContentObserver(val fragment: Fragment, val kind: Int) : Observer2<Any?> {
    override fun onChanged(p0: Any?) {
        when (kind) {
            0 -> {
                val value = p0 as BottomButtonContainer?
                val index = GenericListingFragment.DEFAULT_INDEX
                val fragment = fragment as GenericListingFragment
                with(fragment) {
                    // With no value or no button data the whole container is hidden. Otherwise the
                    // bottom button is shown and the primary button hidden, so this path never
                    // leaves both visible.
                    value?.buttonData?.let { item ->
                        containerButton?.bindButtonData(item, R.dimen.dimen_0)
                        context?.let {
                            // The value's own bgColor wins over the view model's color; without a
                            // context no background is set at all.
                            ViewUtils2.getColor(it, value.bgColor ?: viewModel?.colorData?.value)
                        }?.let { bottomButtonContainer?.setBackgroundColor(it) }
                        containerButton?.let {
                            ViewUtils2.setClickListener(SnippetClickListener(this, item, 0), it, item)
                        }
                        primaryButton?.visibility = View.GONE
                        bottomButtonContainer?.visibility = View.VISIBLE
                    } ?: kotlin.run {
                        bottomButtonContainer?.visibility = View.GONE
                    }
                }
            }
            1 -> {
                val data = p0 as MessageData?
                val index = LocationSearchFragment.Companion
                val fragment = fragment as LocationSearchFragment
                with(fragment) {
                    host?.get()?.getAddressPresenter().let {
                        it?.postTopMessage(data)
                    }
                }
            }
            else -> {
                val data = p0 as List<GetAllWalletsItem>?
                val index = PaymentOptionsFragment.Companion
                val fragment = fragment as PaymentOptionsFragment
                with(fragment) {
                    data?.forEach {
                        // Only the last adapter row of this type with a matching id is patched; if
                        // two rows share id "w1", the earlier one keeps its old subtitle and click
                        // action.
                        val item = adapter?.items?.lastOrNull { it2 ->
                            it2 is PaymentSnippetType1Data && it2.id == it.id
                        }
                        // The is check also casts the row, which lastOrNull returns untyped, so
                        // its fields can be set before updateItem redraws it.
                        if (item is PaymentSnippetType1Data) {
                            item.apply {
                                subtitleData = it.subtitleData
                                clickAction = it.clickAction
                            }
                            adapter?.updateItem(item)
                        }
                    }
                }
            }
        }
    }
}

/*
 * Forwards one observed value to a fragment screen, choosing the branch by the variant fixed at
 * construction and casting soc to the fragment type that branch expects. Each branch also casts
 * data to its own payload type, so the variant, the fragment and the observed value's type must
 * agree, or a ClassCastException is thrown. Branches show a location prompt, pass items and a
 * button to a parent listener, resolve a wallet action, set up the CVV field or set a title.
 */
package com.zomato.android.zcommons.genericbottomsheet

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.fragment.UpdateLocationPromptFragment
import com.zomato.lifecycle.Observer2
import com.zomato.reviewsFeed.obp.ObpItemsListener
import com.zomato.reviewsFeed.reviewv2.views.ReviewDisplayFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.walletkit.wallet.dashboard.view.ZWalletDashboardFragment
import com.zomato.walletkit.wallet.utils.resolveAction
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment
import payments.zomato.paymentkit.promoforward.views.NoneEligibleFragment

// Shared observer; [variant] selects which fragment type [soc] is and how the value is handled.
class FragmentEventObserver(val soc: Fragment, val variant: Int) : Observer2<Any?> {
    override fun onChanged(data: Any?) {
        when (variant) {
            0, 1, 2 -> {
                // Built nowhere in the tree, each over members that exist nowhere: the generic
                // sheet's second button (the sheet observes bottomButton2LD itself), the dining
                // search state and the pay cart's tooltip slide-in. They do nothing.
            }
            3 -> {
                // A null model does nothing, and if hostRef or what it yields is null the prompt
                // is skipped.
                val model = data as UpdateLocationPromptFragment.LocationPromptInitModel?
                if (model != null) {
                    (soc as ConfirmLocationFragment).hostRef?.get()?.showLocationPrompt(model)
                }
            }
            4 -> {
                // A null pair throws at pair!!. The item list is cast without checking its
                // elements, and if the parent is not an ObpItemsListener nothing is set.
                val pair = data as Pair<*, *>?
                @Suppress("UNCHECKED_CAST")
                ((soc as ReviewDisplayFragment).parentFragment as? ObpItemsListener)?.setItemsWithButton(
                    pair!!.first as List<Nothing>,
                    pair.second as ButtonData?
                )
            }
            5 -> {
                val actionItemData = data as ActionItemData?
                val fragment = soc as ZWalletDashboardFragment
                // Acts only while the fragment is added and its activity is neither finishing nor
                // destroyed. A null serviceType throws.
                fragment.takeIf { it.isAdded }?.activity?.run {
                    if (!isFinishing && !isDestroyed) {
                        resolveAction(
                            this,
                            actionItemData,
                            null,
                            fragment.serviceType!!
                        )
                    }
                }
            }
            6 -> {
                val maxLength = data as Int?
                with(soc as CardCVVFragment) {
                    // A null length throws here, before the field takes focus or the keyboard is
                    // requested.
                    binding.cvvInput.setMaxLength(maxLength!!)
                    binding.cvvInput.requestFocus()
                    val input: View? = binding.cvvInput
                    if (input != null) {
                        val inputMethodManager = input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }
            else -> {
                // Covers kind 7 and any other variant, negative ones included. A null value clears
                // the title.
                with(soc as NoneEligibleFragment) { titleView.text = data as String? }
            }
        }
    }
}

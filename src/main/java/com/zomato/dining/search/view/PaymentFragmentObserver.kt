/*
 * Routes each change from an observed value to one of five fragment handlers, chosen by the
 * integer kind fixed at construction. Each branch casts both the stored fragment and the changed
 * value to the types that branch expects, so pairing a kind with the wrong fragment or value type
 * throws at the cast. Depending on the kind, it forwards a search resource, starts a location
 * fetch, refreshes items, toggles a search bar, or reports a wallet-link result.
 */
package com.zomato.dining.search.view

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.application.zomato.district.R
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.lifecycle.Observer2
import com.zomato.reviewsFeed.reviewv2.views.ReviewDisplayFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import payments.zomato.paymentkit.clickActions.PaymentActionHandler
import payments.zomato.paymentkit.promoforward.views.NoneEligibleFragment
import payments.zomato.paymentkit.wallets.GSONGenericAddWalletResponse

// Observer shared by several fragments; [kind] selects which fragment's handler runs.
class PaymentFragmentObserver(val fragment: Fragment, val kind: Int) : Observer2<Any?> {
    /**
     * The changed value's type depends on the kind, and no branch checks it before casting.
     */
    override fun onChanged(changed: Any?) {

        when (kind) {

            0 -> {
                @Suppress("UNCHECKED_CAST")
                (fragment as DiningSearchV14Fragment).handleResource(changed as Resource<List<UniversalRvData>>)
            }

            1 -> {
                (fragment as ZomatoPayV3CartFragment).run {
                    // The activity is read only while the fragment is added, and a finishing or
                    // destroyed host skips the fetch entirely. This means no location callback is
                    // registered against an activity that is going away.
                    val hostActivity = if (isAdded) activity else null
                    if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed) {
                        // The view model is registered as the callback before the fetch starts, so
                        // it is in place to receive the fetched location.
                        LocationHelper.instance.addCallback(viewModel)
                        LocationHelper.instance.fetchLocation(hostActivity, false)
                    }
                }
            }

            2 -> {
                // This bare cast only checks the type, so a null value passes it and the safe call
                // below then skips the update.
                changed as Boolean?
                (fragment as ConfirmLocationFragment).run {
                    // Any non-null value triggers updateItems, whether it is true or false.
                    changed?.run { updateItems() }
                }
            }

            3 -> {
                (fragment as ReviewDisplayFragment).run {
                    // The cast is to a non-null Boolean, so a null value throws here. A true value
                    // hides the search bar and false shows it.
                    searchBar?.visibility = if (changed as Boolean) View.GONE else View.VISIBLE
                }
            }

            else -> {
                changed as GSONGenericAddWalletResponse?
                (fragment as NoneEligibleFragment).run {
                    // A null response gives a null status, which falls to the else branch and
                    // shows the generic error.
                    when (changed?.status) {
                        "success" -> {
                            context?.let {
                                // The non-null cast means a success response has to carry
                                // actionItemData.
                                PaymentActionHandler.handleAction(it, changed?.actionItemData as ActionItemData)
                            }
                        }

                        "pending" -> {

                        }

                        "failed" -> {

                            // The toast is shown only while the fragment is attached to a live
                            // activity. The server's message is used when present, and the fixed
                            // string otherwise.
                            if (isAdded && activity?.isFinishing == false && activity?.isDestroyed == false) {
                                Toast.makeText(
                                    context,
                                    changed?.message ?: ResourceUtils.getString(R.string.payments_account_could_not_be_linked),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }

                        else -> {
                            if (isAdded && activity?.isFinishing == false && activity?.isDestroyed == false) {
                                Toast.makeText(
                                    context,
                                    ResourceUtils.getString(R.string.error_generic),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }

                    }
                }
            }
        }
    }
}

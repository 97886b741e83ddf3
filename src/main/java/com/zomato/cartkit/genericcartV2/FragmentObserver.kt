/*
 * Routes observed values to a fragment by kind. Kind 0 refreshes a GenericCartFragment's cart from
 * a BusEvent, kind 2 hands an AddressNetworkEvent to a LocationSearchFragment's presenter, and any
 * kind other than 0, 1 or 2 passes ActionItemData to a FeedbackFragment. Each branch casts the
 * value first, so a value of the wrong type throws. A fragment of the wrong type makes the branch
 * a no-op.
 */
package com.zomato.cartkit.genericcartV2

import androidx.fragment.app.Fragment
import com.zomato.commons.events.BusEvent
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.library.locations.address.v2.network.AddressNetworkEvent
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.lifecycle.Observer2
import com.zomato.reviewsFeed.feedback.FeedbackFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.PostOrderReviewActionData
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData

class FragmentObserver(private val fragment: Fragment, private val kind: Int): Observer2<Any?> {
    override fun onChanged(value: Any?) {
        when(kind) {
            0 -> {
                value as BusEvent
                (fragment as? GenericCartFragment)?.let { cartFragment ->
                    if (cartFragment.isAdded && cartFragment.activity?.isFinishing == false && cartFragment.activity?.isDestroyed == false) {
                        val genericCartData = value.data as? RefreshGenericCartAction
                        genericCartData?.let {
                            val viewModel = cartFragment.viewModel
                            // Gathers only request bodies of type SelectedTicketItemsData. For
                            // three sub-carts where one body has that type, cartList holds one
                            // item.
                            val cartList: ArrayList<RefreshGenericCartData.SelectedTicketItemsData> = ArrayList()
                            it.subCartMap?.entries?.forEach { map ->
                                map.value.requestBodyData?.let { requestBodyData ->
                                    if (requestBodyData is RefreshGenericCartData.SelectedTicketItemsData) {
                                        cartList.add(requestBodyData)
                                    }
                                }
                                // Overwrites only keys already present in selectedItemsMap.
                                // Sub-carts with new keys are not added.
                                if (viewModel.selectedItemsMap.containsKey(map.key)) {
                                    viewModel.selectedItemsMap[map.key] = map.value
                                }
                            }
                            // Stored before fetchCart(true) runs. A null or empty subCartMap still
                            // stores an empty list.
                            viewModel.orderRequestMap["order"] = cartList
                            viewModel.fetchCart(true)
                        }

                        // The same payload is also tried as RefreshGenericCartData. Only that type
                        // reaches updateRefreshData.
                        val data = value.data as? RefreshGenericCartData
                        data?.let {
                            cartFragment.viewModel.updateRefreshData(it, null, 0, true, "")
                        }
                    }
                }
            }
            1 -> {
                value as Pair<*, *>
                (fragment as? ZPayDiningStatusFragment)?.let { statusFragment ->
                    val restData = value.first as PostOrderReviewActionData?
                    if (restData != null && com.clevertap.android.sdk.login.DiningCommunicatorHolder.communicator != null) {
                        // Only the arguments of the review handler are evaluated; it does no further work
                        restData.postbackParams
                        statusFragment.requireContext()
                    }
                }
            }
            2 -> {
                value as AddressNetworkEvent
                (fragment as? LocationSearchFragment)?.presenter?.get()?.onNetworkResponse(value)
            }
            else -> {
                value as ActionItemData
                (fragment as? FeedbackFragment)?.handleActionItemData(value)
            }
        }
    }
}

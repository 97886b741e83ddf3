/*
 * Handles cart refresh actions in two steps. It may first put the cart button into its loading
 * state, then it hands the refresh to the fragment's cart view model with this listener's page id,
 * request id and source.
 */
package com.zomato.cartkit.basecart

import com.application.zomato.district.R
import com.zomato.android.zcommons.refreshAction.RefreshActionListener
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.snippets.GenericCartButton

class RefreshCartListener(
    private val fragment: BaseCartFragment,
    private val pageId: String,
    private val requestId: Int,
    private val source: String,
) : RefreshActionListener {
    override fun onCartRefresh(data: RefreshGenericCartData?) {
        data?.let {
            // Only an explicit false takes this path: updatePaymentSection is called with null and
            // the checkout button is set to loading.
            if (it.shouldShowLoader == false) {
                with(fragment) {
                    genericCartButton?.updatePaymentSection(null, true)
                    genericCartButton?.setCheckoutLoading(true)
                    ResourceUtils.getDimensionPixelSize(R.dimen.dimen_12)
                    ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
                    ResourceUtils.getDimensionPixelSize(R.dimen.size_48)
                    ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0)
                }
            }
            // A null shouldShowLoader is sent as true. For example, null leaves the button
            // untouched and submits true.
            fragment.getCartViewModel()?.submitRefreshData(it, pageId, requestId, it.shouldShowLoader?:true, source)
        }
    }

    override fun onTrBookingRefresh(data: RefreshTrBookingPageActionData?) {
    }

    override fun onGenericRefresh(data: GenericRefreshData?) {
    }
}

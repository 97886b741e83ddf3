/*
 * Handles clicks on the cart location row. Each click is passed to the fragment's action handler
 * first and then logged for UI tracking.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.android.zcommons.location.CartLocationVH
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl

class CartLocationListener(val fragment: GenericCartFragment) : CartLocationVH.CartLocationActionListener {
    override fun onActionClick(data: ActionItemData?) {
        fragment.performActionItem(data)
        // The tracker is the UIKitDataTrackerProviderImpl object only when atomicProvider is set;
        // otherwise no tracking happens.
        val tracker = if (atomicProvider != null) UIKitDataTrackerProviderImpl else null
        // What gets tracked is the page response's bottom sticky right button, not the clicked
        // data.
        tracker?.performUiTracking(fragment.viewModel.repository.pageResponse?.bottomStickySnippetData?.rightButton)
    }

    override fun logAndPrintException(e: java.lang.Exception) {
        //no-op
    }

}

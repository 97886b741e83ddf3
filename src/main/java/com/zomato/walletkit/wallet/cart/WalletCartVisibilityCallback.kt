/*
 * Adjusts the cart fragment's layout as the soft keyboard opens and closes. On open it hides the
 * info container and records this in infoContainerHidden. When the center view has an expanded
 * text field, it also pads the page container by the cart button container's measured height. On
 * close it undoes both only if that flag is set, and shows the info container again only when the
 * view model still holds info data.
 */
package com.zomato.walletkit.wallet.cart

import android.view.View
import com.zomato.android.zcommons.baseinterface.ActivityCallback
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetDataType5

class WalletCartVisibilityCallback(private val cartFragment: ZWalletCartFragment) : ActivityCallback {

    override fun onKeyboardOpened() {
        with(cartFragment) {
            // The flag is set even when the container was already gone, so a later close can still
            // show it if info data exists.
            infoContainerHidden = true
            if (infoContainer?.visibility == View.VISIBLE) infoContainer?.visibility = View.GONE
            viewModel?.centerViewDataLD?.value?.checkboxContainerData?.expandedContainerData?.textFieldData
                ?.let {
                    // A null container or one not yet measured gives zero padding.
                    val cartButtonHeight: Int = cartButtonContainer?.measuredHeight ?: 0
                    pageContainer?.let { container ->
                        ViewUtils2.setVerticalPadding(7, container, null, cartButtonHeight)
                    }
                }
        }
    }

    override fun onKeyboardClosed() {
        with(cartFragment) {
            if (infoContainerHidden) {
                infoContainerHidden = false
                val infoData: MultilineTextSnippetDataType5? = viewModel?.infoContainerLD?.value
                if (infoData != null) {
                    infoContainer?.visibility = View.VISIBLE
                }
                viewModel?.centerViewDataLD?.value?.checkboxContainerData?.expandedContainerData?.textFieldData
                    ?.let {
                        pageContainer?.let { container ->
                            ViewUtils2.setVerticalPadding(7, container, null, 0)
                        }
                    }
            }
        }
    }
}

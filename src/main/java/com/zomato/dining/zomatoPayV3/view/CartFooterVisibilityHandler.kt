package com.zomato.dining.zomatoPayV3.view

import android.view.View
import com.zomato.android.zcommons.baseinterface.ActivityCallback
import com.zomato.ui.lib.utils.SnippetViewUtils

class CartFooterVisibilityHandler(private val fragment: ZomatoPayV3CartFragment) : ActivityCallback {
    /**
     * The keyboard opened: the cart button is hidden. Records that the card no-CVV flow is open,
     * which onKeyboardClosed later uses to decide whether
     * to clear focus.
     */
    override fun onKeyboardOpened() {
        fragment.isCardNoCvvFlowOpen = true

        SnippetViewUtils.hideView(fragment.binding.genericCartButton)

        // The bottom layout replaces the ribbon only while both submitting and payment are in
        // progress.
        if (fragment.isSubmitting && fragment.isPaymentInProgress) {
            fragment.binding.bottomLayout.visibility = View.VISIBLE
            SnippetViewUtils.hideView(fragment.binding.ribbonContainer)
        }
    }

    /**
     * The keyboard closed: the flag and bottom layout are reset and the cart button is shown again
     * even when payment is not in progress; the ribbon is restored only when it is.
     */
    override fun onKeyboardClosed() {
        SnippetViewUtils.showView(fragment.binding.genericCartButton)
        if (fragment.isPaymentInProgress) {
            fragment.binding.ribbonContainer.visibility =
                if (fragment.viewModel.getRibbonData() != null) View.VISIBLE else View.GONE
            if (fragment.isCardNoCvvFlowOpen) fragment.activity?.currentFocus?.clearFocus()
        }
        fragment.isCardNoCvvFlowOpen = false
        fragment.binding.bottomLayout.visibility = View.GONE
    }
}

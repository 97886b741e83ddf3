/*
 * Passes the window's top system inset to each fragment of the landing-page activity that
 * implements IndexSelectionListener, through its onIndexSelected call.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.view.View
import android.view.WindowInsets
import com.zomato.ui.lib.organisms.snippets.interactions.IndexSelectionListener

class ActivityInsetsDispatchListener(val activity: GiftCardLandingPageActivity): View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        val top = insets.systemWindowInsetTop
        for (fragment in activity.supportFragmentManager.fragments) {
            if (fragment is IndexSelectionListener) {
                fragment.onIndexSelected(top)
            }
        }
        // The insets go back unconsumed, so child views still receive them.
        return insets
    }
}

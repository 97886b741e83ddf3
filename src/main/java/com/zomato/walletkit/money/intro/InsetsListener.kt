/*
 * Passes the top system-window inset to each fragment of the activity that is an
 * IndexSelectionListener, as the index argument, and returns the insets unconsumed.
 */
package com.zomato.walletkit.money.intro

import android.view.View
import android.view.WindowInsets
import com.zomato.ui.lib.organisms.snippets.interactions.IndexSelectionListener

class InsetsListener(
    val activity: ZomatoMoneyIntroPageActivity
) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val offset = insets.systemWindowInsetTop
        activity.supportFragmentManager.fragments.forEach {
            (it as? IndexSelectionListener)?.onIndexSelected(offset)
        }
        return insets
    }
}

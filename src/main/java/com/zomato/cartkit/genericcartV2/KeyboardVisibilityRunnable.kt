/*
 * A Runnable that shows or hides the soft keyboard for the cart fragment. It does nothing unless
 * the fragment is still added and its activity is alive.
 */
package com.zomato.cartkit.genericcartV2

import android.view.View
import com.zomato.commons.helpers.ActivityUtils
import com.zomato.ui.lib.utils.SnippetViewUtils

public class KeyboardVisibilityRunnable(val fragment: GenericCartFragment, val showKeyboard: Boolean) :
    Runnable {
    override fun run() {
        // The runnable may run after a delay, so this check stops it from touching a detached
        // fragment or a finishing or destroyed activity.
        if (fragment.isAdded && fragment.activity != null
            && !fragment.activity!!.isDestroyed && !fragment.activity!!.isFinishing()
        ) {
            if (showKeyboard) {
                // toggleKeyboard flips the keyboard's current state rather than forcing it open.
                ActivityUtils.toggleKeyboard(fragment.activity)
                // Only buttons that are currently visible are hidden; gone or invisible ones stay
                // as they are.
                fragment.binding?.cartButton.takeIf { it?.visibility == View.VISIBLE }
                    ?.let { SnippetViewUtils.hideView(it) }
                fragment.binding?.checkoutButton.takeIf { it?.visibility == View.VISIBLE }
                    ?.let { SnippetViewUtils.hideView(it) }
                fragment.binding?.keyboardFooterView?.requestLayout()
            } else {
                ActivityUtils.hideKeyboardFromActivity(fragment.activity)
            }
        }
    }
}

package com.zomato.cartkit.genericcartV2

import android.view.View
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Run after the cart button's message and sticky footer are laid out: the list's bottom padding
 * makes room for the button (size140) plus whichever of the two is shown, and the bottom inset,
 * so the last items clear the button.
 */
class CartMessageRunnable(
    private val fragment: GenericCartFragment,
    private val tvSubtitle: ZTextView?,
    private val llFooter: LinearLayout?
) : Runnable {
    override fun run() {
        val messageHeight = tvSubtitle?.takeIf { it.visibility == View.VISIBLE }?.height ?: 0
        val footerHeight = llFooter?.takeIf { it.visibility == View.VISIBLE }?.height ?: 0
        fragment.binding?.recyclerView?.apply {
            setPadding(
                paddingStart,
                paddingTop,
                paddingEnd,
                fragment.size140 + messageHeight + footerHeight + fragment.bottomInset
            )
        }
    }
}

/*
 * Shows the cart button for non-null data, binds it, wires its listener and posts a message task
 * to its subtitle view. For null data it hides the button and pads the list's bottom instead.
 * Every step goes through the fragment's binding, so nothing happens while that binding is null.
 */
package com.zomato.cartkit.genericcartV2

import android.view.View
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.snippets.GenericCartButton

class CartButtonDataHandler(
    private val fragment: GenericCartFragment
) : Function1<GenericCartButton.GenericCartButtonData?, Unit> {
    override fun invoke(data: GenericCartButton.GenericCartButtonData?) {
        if (data != null) {
            fragment.binding?.cartButton?.visibility = View.VISIBLE
            fragment.binding?.cartButton?.bindData(data)
            fragment.binding?.cartButton?.setListener(GenericCartButtonListener(fragment))
            val tvSubtitle = fragment.binding?.cartButton?.findViewById<ZTextView>(R.id.tv_cart_message)
            val llFooter = fragment.binding?.cartButton?.findViewById<LinearLayout>(R.id.sticky_footer_view)
            // Posting delays the task until the view's queued work has run. Nothing is posted when
            // the subtitle view isn't found.
            tvSubtitle?.post(CartMessageRunnable(fragment, tvSubtitle, llFooter))
        } else {
            fragment.binding?.cartButton?.visibility = View.GONE
            fragment.binding?.recyclerView?.apply {
                setPadding(
                    paddingStart,
                    paddingTop,
                    paddingEnd,
                    fragment.size140 + fragment.bottomInset
                )
            }
        }
    }
}

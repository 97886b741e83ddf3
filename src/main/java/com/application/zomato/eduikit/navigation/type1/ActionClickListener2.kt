/*
 * A single click listener that picks its branch from an integer kind. Kind 0 passes icon data to a
 * navigation header's interaction, kind 1 hands a header button's click action to a cart fragment,
 * and any other kind reports a coupon snippet's data. Whoever builds it must pair each kind with
 * the matching target and data types, because the casts happen only when the view is clicked.
 */
package com.application.zomato.eduikit.navigation.type1

import android.view.View
import com.zomato.cartkit.basecart.BaseCartFragment
import com.zomato.cartkit.basecart.HeaderData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.lib.organisms.snippets.couponsnippet.type1.CouponSnippetType1Interaction
import com.zomato.ui.lib.organisms.snippets.couponsnippet.type1.CouponSnippetType1View

class ActionClickListener2(
    val clickType: Int,
    val target: Any?,
    val data: Any?
) : View.OnClickListener {
    override fun onClick(v: View) {
        when(clickType){
            0 -> (target as EdNavigationHeaderSnippetType1).let {
                val iconData = (data as IconData)
                it.interaction?.onRightIconClick(iconData)
            }
            1 -> (target as BaseCartFragment).let {
                val viewModel = data as HeaderData
                it.handleClickAction(viewModel.button?.clickAction)
            }
            else -> {
                // The data cast runs before the target is checked. A null target skips the
                // callback, but data must still be a CouponSnippetType1View.
                val couponSnippet = data as CouponSnippetType1View
                (target as CouponSnippetType1Interaction?)?.onCouponSnippetType1Clicked(couponSnippet.data)
            }
        }
    }
}

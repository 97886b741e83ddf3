/*
 * Routes a click to one of two handlers, chosen by the integer type given at construction; target
 * and sourceView are cast to different classes in each branch. Type 0 forwards an
 * ImageTextSnippetType8View item's bottom button to its ItemListener, and every other value treats
 * target as a ZV2RestaurantCardType17 and sourceView as its top right icon.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type8

import android.view.View
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type17.ZV2RestaurantCardType17
import com.zomato.ui.lib.organisms.snippets.rescards.v2type17.ZV2RestaurantCardType17.ZV2RestaurantCardType17Callbacks

class SnippetClickListener(
    val target: Any?,
    val sourceView: View,
    val type: Int
): View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            // Bottom button of an item view
            0 -> {
                // Type 0 requires sourceView to be an ImageTextSnippetType8View, and a mismatched
                // object throws ClassCastException; a null target only skips the call.
                val snippetView = sourceView as ImageTextSnippetType8View
                (target as ImageTextSnippetType8View.ItemListener?)?.onV3ImageTextSnippetType8ItemButtonClicked(
                    snippetView.itemData?.bottomButton
                )
            }
            // Top right icon of a restaurant card
            else -> {
                val zV2RestaurantCardType17 = target as ZV2RestaurantCardType17
                val icon = sourceView as StaticIconView
                (zV2RestaurantCardType17.interaction as? ZV2RestaurantCardType17Callbacks)?.onV2Res17TopRightCircularIconClicked(
                    zV2RestaurantCardType17.cardData?.id,
                    icon,
                    zV2RestaurantCardType17.cardData?.topRightIcon
                )
                // The rotation runs after the callback and only for expand_collapse; each click
                // adds 180 degrees, so two clicks bring the icon back to its start.
                val actionType = zV2RestaurantCardType17.cardData?.topRightIcon?.clickAction?.actionType
                if (actionType == "expand_collapse") {
                    zV2RestaurantCardType17.topRightIconView?.animate()?.rotationBy(180f)?.setDuration(300)
                }
            }
        }
    }

}

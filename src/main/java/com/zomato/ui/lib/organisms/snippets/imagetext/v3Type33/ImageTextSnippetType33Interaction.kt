/*
 * Callbacks the type 33 snippet sends to its host for taps on the top-right icon, the card, the
 * button and the pager image, plus the base snippet and item-viewed events.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BaseSnippetInteraction
import com.zomato.ui.atomiclib.data.interfaces.ItemViewedListener

interface ImageTextSnippetType33Interaction : BaseSnippetInteraction, ItemViewedListener {

    fun onZV3ImageTextSnippetType33TopRightIconClick(actionData: ActionItemData?)

    fun onZV3ImageTextSnippetType33Click(actionData: ActionItemData?)

    fun onZV3ImageTextSnippetType33ButtonClick(actionData: ActionItemData?)

    /**
     * This overload of the card click passes the whole snippet data rather than only its action.
     */
    fun onZV3ImageTextSnippetType33Click(data: ZV3ImageTextSnippetDataType33)

    fun onZV3ImageTextSnippetType33ViewPagerImgClick(data: ZV3ImageTextSnippetDataType33)

}

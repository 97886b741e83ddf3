/*
 * Extends the base snippet callbacks with rating and right-button events. The two rating callbacks
 * receive the action data, the item and its position, and the action data or the item may be null.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type1

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.PostOrderReviewActionData

interface CrystalSnippetInteraction : CrystalSnippetBaseInteraction {
    fun onCrystalSnippet1RatingStarBarClicked(
            ratingStarBarActionData: PostOrderReviewActionData?,
            item: CrystalSnippetDataType1?,
            position: Int)
    fun onCrystalSnippet1RatingViewClicked(
            actionItemData: ActionItemData?,
            item: CrystalSnippetDataType1?,
            position: Int)
    fun onRightButtonClicked(item: CrystalSnippetDataType1)
}

/*
 * Callbacks through which the rating snippet view reports button clicks and rating changes.
 */
package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType2

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface AddRatingSnippetType2Interaction {
    fun onAddRatingSnippetType2BottomButtonClicked(actionItem: ActionItemData)

    /**
     * rating is null when a secondary action is passed on.
     */
    fun onAddRattingSnippetType2RatingChanged(
        actionItemData: ActionItemData?,
        rating: Int?
    )

}

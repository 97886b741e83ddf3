package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType1

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Told when the user picks a rating on an add-rating (type 1) snippet. */
interface AddRatingInteraction {
    /** [clickAction] is the star bar's rating-change action; [rating] runs from 1 to 5. */
    fun onAddRatingSnippetType1RatingChanged(clickAction: ActionItemData?, rating: Int)
}

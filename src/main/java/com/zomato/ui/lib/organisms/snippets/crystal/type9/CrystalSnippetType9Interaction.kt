package com.zomato.ui.lib.organisms.snippets.crystal.type9

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Callbacks from a crystal snippet of type 9: a rating picked on its bar (with the rating's click
 * action, if any), a tap on its button, and a tap on the snippet itself.
 */
interface CrystalSnippetType9Interaction {
    fun onCrystalSnippetType9RatingClicked(rating: Int, clickAction: ActionItemData?)

    fun onCrystalSnippetType9ButtonClicked(clickAction: ActionItemData)

    fun onCrystalSnippetType9Clicked(clickAction: ActionItemData)
}

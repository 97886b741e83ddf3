package com.zomato.ui.atomiclib.snippets

import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * A snippet whose feedback button SnippetClickHandler serves: it hands the tapped button's action,
 * with its current rating, to its own interaction.
 */
interface FeedbackButtonHost {
    fun onFeedbackButtonClicked(buttonData: ButtonData)
}

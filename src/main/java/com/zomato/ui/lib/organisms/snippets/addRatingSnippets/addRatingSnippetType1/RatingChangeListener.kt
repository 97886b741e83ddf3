package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType1

import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar

/** Hands a rating picked on the type 1 snippet's star bar to the snippet. */
class RatingChangeListener(private val view: AddRatingSnippetType1View) : FeedbackRatingBar.OnRatingChangeListener {
    override fun onRatingChanged(rating: Int) {
        view.onRatingChanged(rating)
    }
}

/*
 * Reacts to a rating-bar change by writing the rating into the shared RatingData as a Double, then
 * reporting it to the snippet's interaction.
 */
package com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1

import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar

class RatingSelectionListener(val ratingData: RatingData?, val snippet:RatingSnippetType1) : FeedbackRatingBar.OnRatingChangeListener{
    override fun onRatingChanged(rating: Int) {
        ratingData?.value = rating.toDouble()
        // The click action is sent only when the snippet's ratingData implements
        // ClickActionProvider; otherwise null is passed.
        snippet.interaction?.onRatingSelected(rating, snippet.snippetData?.id, (snippet.snippetData?.ratingSnippet?.ratingData as? ClickActionProvider)?.clickAction)
    }
}

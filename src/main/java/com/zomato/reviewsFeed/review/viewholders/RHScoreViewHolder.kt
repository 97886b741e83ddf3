package com.zomato.reviewsFeed.review.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * One rating-highlight score card: the score with its caption below.
 */
class RHScoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val scoreTextView: ZTextView = view.findViewById(R.id.score_text)
    val subtitleTextView: ZTextView = view.findViewById(R.id.subtitle_text)
}

/*
 * Wraps a button that, once clicked, hands the snippet data last assigned to it to a listener. The
 * click listener is registered once, in init, and reads the mutable snippetData at click time, so
 * whoever binds this holder must set snippetData for clicks to have any effect.
 */
package com.zomato.reviewsFeed.feedback.snippets.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackSectionButtonSnippetData
import com.zomato.ui.atomiclib.atom.ZButton

class FeedbackSectionButtonViewHolder(
    view: View,
    val listener: ButtonClickListener?
) : RecyclerView.ViewHolder(view) {

    interface ButtonClickListener {
        fun onButtonClicked(snippetData: FeedbackSectionButtonSnippetData)
    }

    val button: ZButton? = view.findViewById(R.id.button)

    /**
     * Set per bind; while null, clicks on the button are ignored.
     */
    var snippetData: FeedbackSectionButtonSnippetData? = null

    init {
        button?.setOnClickListener {
            snippetData?.let {
                listener?.onButtonClicked(it)
            }
        }
    }

    companion object {
        /**
         * Fixed view type identifier for this holder.
         */
        const val VIEW_TYPE = 0
    }
}

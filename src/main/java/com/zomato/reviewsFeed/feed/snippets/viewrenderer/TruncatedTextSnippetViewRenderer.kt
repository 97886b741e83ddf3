/*
 * Renders a truncated-text snippet by inflating its layout with the shared listener and leaving
 * all field binding to the view holder.
 */
package com.zomato.reviewsFeed.feed.snippets.viewrenderer

import android.view.LayoutInflater
import android.view.ViewGroup

import com.application.zomato.district.R
import com.zomato.reviewsFeed.feed.snippets.models.TruncatedTextSnippetData
import com.zomato.reviewsFeed.feed.snippets.viewholder.TruncatedTextViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class TruncatedTextSnippetViewRenderer(val listener: TruncatedTextViewHolder.TruncatedTextListener) :
    BaseViewRenderer2<TruncatedTextSnippetData, TruncatedTextViewHolder>(TruncatedTextSnippetData::class.java) {
    override fun onCreateViewHolder(parent: ViewGroup): TruncatedTextViewHolder {
        return TruncatedTextViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_truncated_text_snippet, parent, false),
            listener,
        )
    }

    override fun bindViewHolder(item: TruncatedTextSnippetData, holder: TruncatedTextViewHolder?) {
        super.bindViewHolder(item, holder)

        // Runs after the base class binding; a null holder means nothing is bound, and the
        // holder's bindData decides how the text is shown.
        holder?.bindData(item)
    }
}

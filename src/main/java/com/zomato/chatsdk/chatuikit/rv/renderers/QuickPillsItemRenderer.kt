/*
 * Renders one quick reply pill. Each holder creates its snippet once, with the interaction fixed
 * at creation. Binding passes the whole item to the snippet.
 */
package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.QuickPillsItemData
import com.zomato.chatsdk.chatuikit.snippets.QuickPillsItemSnippet
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

/**
 * Draws one quick reply pill of the pills row; taps go to the interaction.
 */
class QuickPillsItemRenderer(private val interaction: QuickPillsItemSnippet.QuickPillsInteraction? = null) :
    BaseViewRenderer2<QuickPillsItemData, QuickPillsItemRenderer.ViewHolder>(QuickPillsItemData::class.java) {

    class ViewHolder(val snippet: QuickPillsItemSnippet) : RecyclerView.ViewHolder(snippet)

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = QuickPillsItemSnippet(parent.context, interaction = interaction)
        /**
         * Both dimensions are WRAP_CONTENT, so the pill is sized by its own content instead of
         * stretching to the list's width like the media rows.
         */
        snippet.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(snippet)
    }

    override fun bindViewHolder(item: QuickPillsItemData, holder: ViewHolder?) {
        super.bindViewHolder(item, holder)
        // A null holder makes the bind do nothing.
        holder?.snippet?.setData(item)
    }
}

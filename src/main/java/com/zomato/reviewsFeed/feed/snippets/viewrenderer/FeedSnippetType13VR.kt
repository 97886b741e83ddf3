/*
 * Renders feed snippet type 13. The holder is created with the shared listener. Each bind stores
 * the data, renders the title from markdown, loads the image, styles and then fills the subtitle,
 * and applies padding when a layout config exists.
 */
package com.zomato.reviewsFeed.feed.snippets.viewrenderer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetType13Data
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetType13ViewHolder
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.markdown.MarkdownParser
import com.zomato.ui.atomiclib.utils.getDimen
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class FeedSnippetType13VR(val interaction : FeedSnippetType13ViewHolder.FeedSnippetType13Listener) : BaseViewRenderer2<FeedSnippetType13Data, FeedSnippetType13ViewHolder>(
    FeedSnippetType13Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return FeedSnippetType13ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_feed_snippet_type_13, parent, false), interaction)
    }

    override fun bindViewHolder(item: FeedSnippetType13Data, viewHolder: FeedSnippetType13ViewHolder?) {
        super.bindViewHolder(item, viewHolder)
        viewHolder?.apply {
            data = item
            // A null or empty title text becomes null through takeIf, which clears the title. Any
            // other text is parsed as markdown into a spannable with the flag set to true.
            title.setText(item.titleData?.text?.takeIf { it.isNotEmpty() }?.let { text ->
                if (text.isEmpty()) "" else MarkdownParser.markdownToSpannable(itemView.context, text, true)
            })
            image.loadImage(item.image)
            // setTextData applies type 22 styling first, then the next line replaces only the text
            // with getFormattedText output. Reversing the two lines would let setTextData
            // overwrite the formatted text.
            ViewUtils2.setTextData(subtitle, ZTextData.create(22, item.subTitleData))
            subtitle.text = ViewUtils2.getFormattedText(itemView.context, item.subTitleData?.text, true)
            // Padding is resolved from the layout config only when one is present; otherwise the
            // existing padding stays.
            item.layoutConfigData?.let { layoutConfig ->
                itemView.apply {
                    val start = layoutConfig.paddingStart.getDimen(context)
                    val top = layoutConfig.paddingTop.getDimen(context)
                    val end = layoutConfig.paddingEnd.getDimen(context)
                    val bottom = layoutConfig.paddingBottom.getDimen(context)
                    setPaddingRelative(start.toInt(), top.toInt(), end.toInt(), bottom.toInt())
                }
            }
        }
    }
}

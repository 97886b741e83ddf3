package com.zomato.reviewsFeed.feed.snippets.viewrenderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetType3Data
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedPersonSnippetVM
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedPersonType3ViewHolder
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

/**
 * The reviewer row at the top of a review post (feed snippet type 3): picture, name, subtitle,
 * rating, tags, the right button and the icons at both ends. Taps go to [interaction] through the
 * holder's listeners; with a null interaction the row only shows.
 */
class FeedSnippetType3Renderer(
    val interaction: FeedPersonType3ViewHolder.FeedPersonType3Listener?
) : BaseViewRenderer2<FeedSnippetType3Data, FeedPersonType3ViewHolder>(FeedSnippetType3Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): FeedPersonType3ViewHolder =
        FeedPersonType3ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_feed_snippet_type_3, parent, false),
            FeedPersonSnippetVM(),
            interaction
        )

    override fun bindViewHolder(item: FeedSnippetType3Data, holder: FeedPersonType3ViewHolder?) {
        super.bindViewHolder(item, holder)
        holder ?: return
        // The click listeners read the data from the holder's VM at tap time.
        val vm = holder.vm ?: FeedPersonSnippetVM().also { holder.vm = it }
        vm.data = item

        ViewUtils2.bindImage(holder.image, item.imageData)
        ViewUtils2.setTextOrHide(holder.titleView, item.titleData?.text)
        // The snippet's own subtitle wins; otherwise the one the VM composes.
        val subtitle = item.subtitleData?.text ?: vm.getSubtitleText()
        ViewUtils2.setTextOrHide(holder.subtitleView, subtitle.takeIf { it.isNotBlank() })

        val rating = item.ratingData
        if (rating == null) {
            holder.ratingSnippet.visibility = View.GONE
        } else {
            holder.ratingSnippet.visibility = View.VISIBLE
            holder.ratingSnippet.setRatingSnippetData(null, listOf(rating))
        }

        // One tag view per tag, rebuilt on every bind.
        holder.tagsLayout.removeAllViews()
        val tags = item.tags.orEmpty()
        holder.tagsLayout.visibility = if (tags.isEmpty()) View.GONE else View.VISIBLE
        tags.forEach { tag ->
            val tagView = ZTag(holder.itemView.context)
            tagView.setZTagDataWithVisibility(ZTagData.create(tag))
            holder.tagsLayout.addView(tagView)
        }

        val button = item.rightButton
        holder.toggleButton.visibility = if (button == null) View.GONE else View.VISIBLE
        holder.toggleButton.text = button?.text

        holder.icon.visibility = if (item.rightIcon?.code == null) View.GONE else View.VISIBLE
        item.rightIcon?.code?.let { holder.icon.text = it }
        holder.iconLeft.visibility = if (item.leftIcon?.code == null) View.GONE else View.VISIBLE
        item.leftIcon?.code?.let { holder.iconLeft.text = it }
    }
}

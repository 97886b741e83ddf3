/*
 * Renders SingleTagSnippetData as an inflated item_single_tag_snippet row. The holder receives the
 * renderer's optional listener, and binding reads it back from the holder. Each bind sets the
 * container padding, shows one of two tags and hides the other, and routes clicks through
 * holder.handleOnClick.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.toPx
import com.zomato.ui.lib.utils.rv.data.SingleTagSnippetData
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.SingleTagViewHolder

class SingleTagSnippetVR(
    val interaction: SingleTagViewHolder.Listener? = null
) : BaseViewRenderer2<SingleTagSnippetData, SingleTagViewHolder>(SingleTagSnippetData::class.java) {
    override fun createViewHolder(parent: ViewGroup): SingleTagViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_single_tag_snippet, parent, false)
        return SingleTagViewHolder(view, interaction)
    }

    /**
     * All the work runs inside holder?.let, so a null holder makes this a no-op after the super
     * call.
     */
    override fun bindViewHolder(item: SingleTagSnippetData, holder: SingleTagViewHolder?) {
        super.bindViewHolder(item, holder)
        holder?.let{
            val layoutConfig = item.tagData.layoutConfigData
            it.container?.run {
                if (layoutConfig != null){
                    setPadding(
                        layoutConfig.paddingStart.toPx(),
                        layoutConfig.paddingTop.toPx(),
                        layoutConfig.paddingEnd.toPx(),
                        layoutConfig.paddingBottom.toPx()
                    )
                } else {
                    // With no layout config, every side is reset to dimen_0, so a recycled holder
                    // does not keep padding from an earlier item that had a config.
                    setPadding(
                        it.itemView.context.resources.getDimensionPixelOffset(R.dimen.dimen_0),
                        it.itemView.context.resources.getDimensionPixelOffset(R.dimen.dimen_0),
                        it.itemView.context.resources.getDimensionPixelOffset(R.dimen.dimen_0),
                        it.itemView.context.resources.getDimensionPixelOffset(R.dimen.dimen_0)
                    )
                }
            }

            val imageTagData = item.imageTagData
            val interaction = it.listener
            val tag = it.tag
            val imageTag = it.imageTag
            // The image tag wins only when imageTagData and its image are both non-null. For
            // example, imageTagData with a null image falls through to the text tag.
            if(imageTagData != null && imageTagData.image != null) {
                tag.visibility = View.GONE
                imageTag.visibility = View.VISIBLE
                imageTag.setData(item.imageTagData)
                // If either the click action or the listener is missing, the tag is made
                // non-clickable. Clicks go to the holder, not straight to the listener.
                imageTagData.clickAction?.let { clickAction ->
                    if (interaction != null) {
                        imageTag.setOnClickListener {
                            holder.handleOnClick(clickAction)
                        }
                    } else {
                        imageTag.isClickable = false
                    }
                } ?: run { imageTag.isClickable = false }
            } else {
                imageTag.visibility = View.GONE
                // Visibility of the text tag is left to setZTagDataWithVisibility. Its click
                // action comes from the item, not from tagData.
                tag.setZTagDataWithVisibility(item.tagData)
                item.clickAction?.let { clickAction ->
                    if (interaction != null) {
                        tag.setOnClickListener {
                            holder.handleOnClick(clickAction)
                        }
                    } else {
                        tag.isClickable = false
                    }
                } ?: run { tag.isClickable = false }

            }
        }
    }
}

/*
 * Renders feed snippet type 11 into a RecyclerView row. createViewHolder inflates the layout and
 * gives the shared interaction to each holder. bindViewHolder stores the data on the holder, then
 * fills in padding, title, two images, the tag, the comment, the long-press action, the card
 * background and an optional bottom container, and binds the footer last. bindWithPayloads handles
 * partial updates: an edit-comment payload rebinds only the comment, and a post-comment payload
 * rebinds only the footer, each only when the payload id matches the item's commentId. Because
 * holders are recycled, most optional parts set both their shown state and their hidden or
 * non-clickable state.
 */
package com.zomato.reviewsFeed.feed.snippets.viewrenderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.reviewsFeed.feed.models.EditCommentPayload
import com.zomato.reviewsFeed.feed.models.PostCommentPayload
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetType11Data
import com.zomato.reviewsFeed.feed.snippets.viewholder.ActionLongClickListener
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetType11ViewHolder
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.applyBoundsFromLayoutConfig
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getDimen
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.setData
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

/**
 * The same interaction instance is handed to every holder this renderer creates.
 */
class FeedSnippetType11VR(val interaction : FeedSnippetType11ViewHolder.Type11Interaction) : BaseViewRenderer2<FeedSnippetType11Data, FeedSnippetType11ViewHolder>(
    FeedSnippetType11Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself, but the parent is still
        // passed so the layout params of the XML root are applied.
        return FeedSnippetType11ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_feed_snippet_type_11, parent, false), interaction)
    }

    override fun bindViewHolder(item: FeedSnippetType11Data, viewHolder: FeedSnippetType11ViewHolder?) {
        super.bindViewHolder(item, viewHolder)
        viewHolder?.apply {
            // snippetData is assigned before anything else because later lines in this method read
            // snippetData instead of item, and bindFooter takes no argument, so the holder has to
            // carry the current item before it is called.
            snippetData = item
            val layoutConfig = item.layoutConfigData
            rootView.apply {
                // Each padding value is resolved to pixels with this view's context, then
                // truncated by toInt (12.7 px becomes 12). Relative padding means start and end
                // swap in right-to-left layouts.
                val start = layoutConfig.paddingStart.getDimen(context)
                val top = layoutConfig.paddingTop.getDimen(context)
                val end = layoutConfig.paddingEnd.getDimen(context)
                val bottom = layoutConfig.paddingBottom.getDimen(context)
                setPaddingRelative(start.toInt(), top.toInt(), end.toInt(), bottom.toInt())
                applyBoundsFromLayoutConfig(layoutConfig)
            }
            // Text type 23 is passed as is with the default text color attribute, and the compound
            // drawable gap is reset to micro spacing on every bind.
            titleText.setData(ZTextData.Companion.create(23, item.titleData, textColorAttr = R.attr.color_text_default))
            val compoundDrawPadding =
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            titleText.compoundDrawablePadding = compoundDrawPadding
            imageView.setImageData(item.image, null)
            // A click listener is attached only when the image carries a clickAction; otherwise
            // the view is made non-clickable so taps do nothing.
            item.image?.clickAction?.let { action ->
                imageView.setOnClickListener {
                    handleClickAction(action)
                }
            } ?: run {
                imageView.isClickable = false
            }
            // The layout params are changed in place before the image is set. Width is
            // topLeftImage.width converted from dp to px, falling back to size_104 when the image
            // or its width is null. Height falls back to WRAP_CONTENT. For example, width 40
            // becomes 40 dp in pixels, while a missing width uses the dimension resource.
            topLeftImageView.layoutParams.apply {
                val width = item.topLeftImage?.width?.dpToPx()
                    ?: ResourceUtils.getDimensionPixelSize(R.dimen.size_104)
                this.width = width
                val height = item.topLeftImage?.height?.dpToPx()
                    ?: ViewGroup.LayoutParams.WRAP_CONTENT
                this.height = height
            }
            topLeftImageView.setImageData(item.topLeftImage, null)
            item.topLeftImage?.clickAction?.let { action ->
                topLeftImageView.setOnClickListener {
                    handleClickAction(action)
                }
            } ?: run {
                topLeftImageView.isClickable = false
            }
            // The tag is shown and filled only when tagData exists; otherwise it is set to GONE so
            // a recycled row does not show an old tag.
            item.tagData?.let { tagData ->
                tagView.apply {
                    visibility = View.VISIBLE
                    ZTag.setTagData(this, tagData)
                }
            } ?: run {
                tagView.visibility = View.GONE
            }
            bindComment(item)

            // A long press goes through ActionLongClickListener, built from the item, this holder
            // and the action. With no action, the listener is cleared and long-clicking is
            // disabled so a recycled row cannot fire the previous item's action.
            item.longClickAction?.let {
                rootView.setOnLongClickListener(
                    ActionLongClickListener(
                        item,
                        this,
                        it
                    )
                )
            } ?: run {
                rootView.setOnLongClickListener(null)
                rootView.isLongClickable = false
            }

            val bottomContainer = snippetData?.bottomContainer
            // The rounded, stroked card background is drawn only when bgColor is set. The fill
            // falls back to white if the color cannot be resolved, and the stroke falls back to
            // transparent. snippetData is the same object as item here.
            if (item.bgColor != null) {
                val bgColor = resolveColor(itemView.context, snippetData?.bgColor)
                    ?: ResourceUtils.getColor(itemView.context, R.color.sushi_white)
                val boxStrokeRadius = ResourceUtils.getDimension(R.dimen.sushi_spacing_base)
                val strokeColor = resolveColor(bottomContainerView.context, snippetData?.borderColor)
                    ?: ResourceUtils.getColor(bottomContainerView.context, R.color.color_transparent)
                val boxStrokeWidth = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
                ViewUtils.setRoundedBackgroundWithStroke(
                    rootView,
                    bgColor,
                    boxStrokeRadius,
                    strokeColor,
                    boxStrokeWidth
                )
            }

            // showBottom is true only when bottomContainer is non-null: the let block ends with
            // true and the elvis branch yields false, which hides the container below. Here the
            // stroke falls back to white rather than transparent.
            val showBottom =
                bottomContainer?.let {
                    bottomContainerView.visibility = View.VISIBLE
                    val backgroundColor = resolveColor(bottomContainerView.context, snippetData?.bottomContainer?.bgColor)
                        ?: ResourceUtils.getColor(bottomContainerView.context, R.color.sushi_white)
                    val boxStrokeRadius = ResourceUtils.getDimension(R.dimen.sushi_spacing_base)
                    val strokeColor = resolveColor(bottomContainerView.context, snippetData?.bottomContainer?.borderColor) ?: ResourceUtils.getColor(
                        bottomContainerView.context, R.color.sushi_white)
                    val boxStrokeWidth = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
                    ViewUtils.setRoundedBackgroundWithStroke(
                        bottomContainerView,
                        backgroundColor,
                        boxStrokeRadius,
                        strokeColor,
                        boxStrokeWidth
                    )
                    bottomTitleView.setData(ZTextData.Companion.create(33, it.titleData, textColorAttr = R.attr.color_text_default))
                    bindImage(bottomImageView, bottomContainer.imageData)
                    bindImage(bottomImageView2, bottomContainer.imageData2)
                    // Track the container only once
                    if (!bottomContainer.isTracked) {
                        if (v.a != null) {
                            UiTrackingListener.UiTrackingDefaults.trackTapWithDefaults(
                                UIKitDataTrackerProviderImpl,
                                bottomContainer
                            )
                        }
                        bottomContainer.isTracked = true
                    }
                    true
                } ?: false
            if (!showBottom) {
                bottomContainerView.visibility = View.GONE
            }

            bindFooter()
        }
    }

    /**
     * The base binding runs first, then each payload is handled in list order; payloads of any
     * other type are ignored.
     */
    override fun bindWithPayloads(
        item: FeedSnippetType11Data,
        holder: FeedSnippetType11ViewHolder?,
        payloads: List<Any>
    ) {
        super.bindWithPayloads(item, holder, payloads)
        payloads.forEach { payload ->
            when (payload) {
                is EditCommentPayload -> {
                    // The match is by id, so a payload for a different comment leaves this row
                    // untouched (payload id 7 against commentId 9 does nothing). The rebind uses
                    // holder.snippetData, the data stored at the last full bind.
                    if (item.commentId == payload.id) {
                        holder?.snippetData?.let {
                            holder.bindComment(it)
                        }
                    }
                }

                is PostCommentPayload -> {
                    if (item.commentId == payload.commentId) {
                        // Only the footer is refreshed here, using the holder's stored state.
                        holder?.bindFooter()
                    }
                }
            }
        }
    }

}

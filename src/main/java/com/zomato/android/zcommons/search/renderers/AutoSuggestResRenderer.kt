/*
 * Binds a restaurant card in the auto-suggest list. It fills in the image and its background or
 * placeholder, the title, subtitle and info texts, the ad tag, the rating, error dimming, the
 * click handler and rows of action buttons. bindViewHolder first stores the renderer data and the
 * card's res data on the holder, and every later step reads vh.currentData from there. Holders are
 * recycled, so each optional part is shown or hidden on every bind, and the button container is
 * cleared before new rows go in. getTrackingData reports the same res data.
 */
package com.zomato.android.zcommons.search.renderers

import com.zomato.ui.lib.organisms.snippets.timeline.TimelineExpandHelper
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.application.zomato.district.R
import com.application.zomato.eduikit.headersnippet.type1.SnippetClickHandler
import com.zomato.android.zcommons.search.AutoSuggestCallbacks
import com.zomato.android.zcommons.search.data.AutoSuggestData
import com.zomato.android.zcommons.search.viewholders.AutoSuggestResViewHolder
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseHelper
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.zimageloader.ZImageLoader

class AutoSuggestResRenderer(
    callbacks: AutoSuggestCallbacks? = null
) : BaseViewRenderer2<AutoSuggestResRenderer.Data, AutoSuggestResViewHolder>(Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): AutoSuggestResViewHolder {
        return AutoSuggestResViewHolder(parent)
    }

    override fun bindViewHolder(item: Data, holder: AutoSuggestResViewHolder?) {
        super.bindViewHolder(item, holder)
        val vh = holder ?: return
        // These must be set before the steps below, which read vh.currentData and may find it
        // null.
        vh.rendererData = item
        vh.currentData = item.autoSuggestData.getResData()
        // The image's overlay icon (e.g. a play sign) shows over a dimmed circle.
        TimelineExpandHelper.setOverlayIconAndGradient(vh.overlayIcon, vh.currentData?.image, vh.overlayView)

        val imageView = vh.resIcon
        ZResCardBaseHelper.applyImageBackground(imageView, vh.currentData?.image)
        // A non-empty backgroundColorHex gives a drawable of that colour with corner radius 0f.
        // color_black_trans_fifty is passed as the default colour. Otherwise a placeholder is
        // built from placeHolderColor.
        val drawable: GradientDrawable = if (!vh.currentData?.image?.backgroundColorHex.isNullOrEmpty()) {
            ViewUtils2.createRoundedDrawable(
                ViewUtils2.getColorFromHex(
                    ResourceUtils.getColor(imageView.context, R.color.color_black_trans_fifty),
                    vh.currentData?.image?.backgroundColorHex
                ),
                0f
            )
        } else {
            ViewUtils2.getPlaceholderDrawable(vh.currentData?.image?.placeHolderColor, imageView, false)
        }
        // The drawable chosen above is handed to the loader together with the themed image URL.
        ZImageLoader.loadImage(
            imageView,
            vh.currentData?.image?.themedImageData?.url,
            drawable,
            vh.currentData?.image?.crossFadeConfig?.toImageLoaderCrossFadeConfig()
        )

        ViewUtils2.setZTextData(
            vh.titleView,
            ZTextData.build(24, vh.currentData?.name, textColorAttr = R.attr.color_text_default)
        )
        ViewUtils2.setZTextData(
            vh.subtitleView,
            ZTextData.build(13, vh.currentData?.subtext, textColorAttr = R.attr.color_text_secondary)
        )
        ViewUtils2.setZTextData(
            vh.infoTextView,
            ZTextData.build(13, vh.currentData?.infoText, textColorAttr = R.attr.color_text_secondary)
        )
        // The tag shows only when isAd is exactly true. Both null and false hide it.
        vh.adTag.visibility = if (vh.currentData?.isAd == true) View.VISIBLE else View.GONE

        val ratingView = vh.ratingView
        // A present rating is passed as a one-item list with a null first argument. Without one,
        // the rating view is hidden.
        vh.currentData?.ratingSnippetItemData?.let {
            ratingView.visibility = View.VISIBLE
            ratingView.setRatingData(null, listOf(it))
        } ?: run {
            ratingView.visibility = View.GONE
        }

        val rootView = vh.content
        // Error cards are only dimmed to 0.3 alpha. The click listener below is still set.
        if (vh.currentData?.errorState == true) {
            ViewUtils2.setViewAlpha(rootView, 0.3f)
        } else {
            ViewUtils2.setViewAlpha(rootView, 1.0f)
        }
        rootView.setOnClickListener(SnippetClickHandler(vh, 3))

        // This reads the same res data as vh.currentData, through rendererData.
        val multilineActionButton = vh.rendererData.autoSuggestData.getResData()?.multilineActionButton
        val buttonContainer = vh.ctaLayout
        // Clearing the container keeps rows from an earlier card from piling up.
        buttonContainer.removeAllViews()
        val buttonGroup = vh.flexboxGroup
        if (!multilineActionButton.isNullOrEmpty()) {
            buttonGroup.visibility = View.VISIBLE
            // Action buttons are laid out two per row
            multilineActionButton.chunked(2).takeIf { it.isNotEmpty() }?.forEach { rowButtons ->
                val leftButtonData = AndroidUtils.getSafely(0, rowButtons)
                // In a one-button last row, index 1 is out of range, so getSafely is used instead
                // of plain indexing.
                val rightButtonData = AndroidUtils.getSafely(1, rowButtons)
                // attachToRoot is false, so the row is added only once, by addView below.
                val rowView = LayoutInflater.from(vh.itemView.context)
                    .inflate(R.layout.layout_multicta_holder, buttonContainer, false) as ViewGroup
                val leftButton = rowView.findViewById<ViewGroup>(R.id.leftButton)
                val rightButton = rowView.findViewById<ViewGroup>(R.id.rightButton)
                // The `!!` requires layout_multicta_holder to contain both leftButton and
                // rightButton. If either is missing, this throws NullPointerException.
                vh.bindActionButton(leftButton!!, leftButtonData)
                vh.bindActionButton(rightButton!!, rightButtonData)
                buttonContainer.addView(rowView)
            }
        } else {
            buttonGroup.visibility = View.GONE
        }
    }

    override fun getTrackingData(item: Data): UiTrackingData? {
        return item.autoSuggestData.getResData()
    }

    data class Data(
        val autoSuggestData: AutoSuggestData.ResCard
    ): UniversalRvData
}

/*
 * Holds the views of a restaurant row in the auto-suggest list, inflating its layout and keeping
 * each child view as a field for a binder to fill. The init block gives the overlay a rounded,
 * tinted background once per holder. bindActionButton fills a multiline action button group and
 * attaches a MultilineButtonClickListener. That listener reads rendererData when clicked, so
 * rendererData must be assigned before any such click.
 */
package com.zomato.android.zcommons.search.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.android.zcommons.search.AutoSuggestCallbacks
import com.zomato.android.zcommons.search.data.AutoSuggestData
import com.zomato.android.zcommons.search.renderers.AutoSuggestResRenderer
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ViewUtils

class AutoSuggestResViewHolder(
    viewGroup: ViewGroup,
    callbacks: AutoSuggestCallbacks? = null
) : RecyclerView.ViewHolder(
    LayoutInflater.from(viewGroup.context).inflate(R.layout.layout_auto_suggest_res_v14, viewGroup, false)
) {
    var data: AutoSuggestData.Data? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException;
     * MultilineButtonClickListener reads it on click.
     */
    lateinit var rendererData: AutoSuggestResRenderer.Data

    /**
     * These fields have non-null types, so a layout missing any of these ids makes construction
     * throw.
     */
    val content: ViewGroup = itemView.findViewById(R.id.content)
    val resIcon: AppCompatImageView = itemView.findViewById(R.id.res_icon)
    val flexboxGroup: Group = itemView.findViewById(R.id.flexboxGroup)
    val ctaLayout: LinearLayout = itemView.findViewById(R.id.linearCtaLayout)
    val titleView: ZTextView = itemView.findViewById(R.id.title)
    val subtitleView: ZTextView = itemView.findViewById(R.id.subText)
    val infoTextView: ZTextView = itemView.findViewById(R.id.infoText)
    val adTag: ZTag = itemView.findViewById(R.id.adTag)
    val overlayView: View = itemView.findViewById(R.id.overlayView)
    val overlayIcon: ZIconFontTextView = itemView.findViewById(R.id.overlayIcon)
    val ratingView: RatingSnippetItem = itemView.findViewById(R.id.ratingViewHorizontal)

    init {
        val overlayColor = ResourceUtils.getColor(overlayView.context, R.color.overlay_auto_suggest_res)
        val cornerRadius = ResourceUtils.getDimension(R.dimen.sushi_spacing_micro)
        ViewUtils.setRoundedCornerBackground(overlayView, overlayColor, cornerRadius)
    }

    /**
     * Binds a multiline action button into the given group, hiding the group when there is no button.
     */
    fun bindActionButton(groupView: ViewGroup, actionButton: AutoSuggestData.MultilineActionButton?) {
        if (actionButton == null) {
            groupView.visibility = View.GONE
            return
        }
        // Titles use red shades normally and grey shades in the error state.
        val titleColor = if (!actionButton.errorState) R.color.sushi_red_400 else R.color.sushi_grey_500
        val subtitleColor = if (!actionButton.errorState) R.color.sushi_red_300 else R.color.sushi_grey_400

        groupView.findViewById<ZTextView>(R.id.title)?.let {
            // themeColorAttr switches on errorState in the same way the colour resources do.
            ViewUtils.setTextData(it, ZTextData.Companion.create(13,
                actionButton.titleData,
                themeColorAttr = if (!actionButton.errorState) R.attr.themeColor400 else Int.MIN_VALUE,
                colorRes = titleColor))

        }

        groupView.findViewById<ZTextView>(R.id.subtitle)?.let {
            ViewUtils.setTextData(it, ZTextData.Companion.create(12,
                actionButton.subTitleData,
                themeColorAttr = if (!actionButton.errorState) R.attr.themeColor300 else Int.MIN_VALUE,
                colorRes = subtitleColor))
        }

        // Error-state buttons are dimmed to half opacity.
        if (actionButton.errorState) {
            ViewUtils.setViewAlpha(groupView, 0.5f)
        }
        // The same button is passed as both the click source and the tracking source.
        groupView.setOnClickListener(MultilineButtonClickListener(this, actionButton, actionButton))
        // Shows the group again in case an earlier bind with a null button hid it.
        groupView.visibility = View.VISIBLE
    }

    companion object {
        const val DEFAULT_TYPE: Int = 0
    }
}

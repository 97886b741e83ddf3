/*
 * Stateless factory: each createCard call builds a new card view that the caller adds to its own
 * parent. The padding, margin and corner radius all share one spacing dimension. A null listener
 * leaves taps with no effect.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type3

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * Builds the cards of a type 3 info rail: the image over a title and a subtitle on the card's
 * background; a tap hands the card's click action (and its tracking) to the [ClickListener].
 */
object InfoRailType3Helper {

    interface ClickListener {
        fun onInfoRailType3Clicked(actionItemData: ActionItemData?, uiTrackingData: UiTrackingData?)
    }

    /**
     * widthPx fixes each card's width while the height wraps its content, so several cards can fit
     * across a rail.
     */
    fun createCard(context: Context, item: InfoRailType3, listener: ClickListener?, widthPx: Int): View {
        val res = context.resources
        val padding = res.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        val imageSize = res.getDimensionPixelOffset(R.dimen.size_40)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.START
            setPadding(padding, padding, padding, padding)
            // The end margin spaces the cards apart and is applied to the last card as well.
            layoutParams = LinearLayout.LayoutParams(widthPx, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                marginEnd = res.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            }
            // A null or unresolved bgColor falls back to grey 050. The corner radius uses the same
            // base spacing as the padding.
            ViewUtils2.setRoundedRectBackground(
                this,
                ViewUtils2.getColorFromData(context, item.bgColor) ?: res.getColor(R.color.sushi_grey_050),
                res.getDimension(R.dimen.sushi_spacing_base),
            )
            // Without imageData no image view is added, and the title moves to the top of the
            // card.
            item.imageData?.let { image ->
                addView(ZRoundedImageView(context).apply {
                    // The image is square, with both sides set to the size_40 dimension.
                    layoutParams = LinearLayout.LayoutParams(imageSize, imageSize)
                    ViewUtils2.loadImage(this, image)
                })
            }
            // The title and subtitle views are always added, even when their text data is null.
            addView(ZTextView(context).also {
                ViewUtils2.setTextData(it, ZTextData.build(34, item.titleData))
            })
            addView(ZTextView(context).also {
                ViewUtils2.setTextData(it, ZTextData.build(22, item.subtitleData))
            })
            // The cast passes null tracking whenever the item is not a UiTrackingData.
            setOnClickListener { listener?.onInfoRailType3Clicked(item.clickAction, item as? UiTrackingData) }
        }
    }
}

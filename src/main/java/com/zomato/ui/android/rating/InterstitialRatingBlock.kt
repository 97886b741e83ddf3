package com.zomato.ui.android.rating

import android.content.Context
import android.util.AttributeSet
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * A rating block between a restaurant's reviews: the delivery rating block with a size floor and
 * a colour named by a colour type and tint, as its binding sets them one by one.
 */
class InterstitialRatingBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : DeliveryRatingBlock(context, attrs) {

    private var colorType: String? = null
    private var colorTint: String? = null

    fun setInterstitialBlockMinWidth(minWidth: Int) {
        frame.minimumWidth = minWidth
    }

    fun setInterstitialBlockMinHeight(minHeight: Int) {
        frame.minimumHeight = minHeight
    }

    fun setInterstitialRating(rating: Float) {
        setRating(rating)
    }

    fun setInterstitialRatingColorTint(tint: String?) {
        colorTint = tint
        applyColor()
    }

    fun setInterstitialRatingColorType(type: String?) {
        colorType = type
        applyColor()
    }

    // The rating text and star take the named colour once it resolves; until then they keep the
    // block's grey.
    private fun applyColor() {
        val color = ViewUtils2.getColor(context, ColorData(type = colorType, tint = colorTint)) ?: return
        ratingText.setTextColor(color)
        starIcon.setTextColor(color)
    }
}

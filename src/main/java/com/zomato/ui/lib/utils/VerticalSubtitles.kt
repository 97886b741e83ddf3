package com.zomato.ui.lib.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData

// Binding a card's vertical subtitles into its VerticalSubtitleView and showing their container.

/**
 * Shows [subTitles] in [verticalSubtitleView] in the text style [gravity] names (a ZTextView type;
 * texts without a colour take the [textColor] theme attribute), the [verticalSpaceLeft] dimension
 * apart, and shows [viewGroup] (laid out in [containerOrientation]) only when there is a line.
 */
fun inflateVerticalSubtitles(
    context: Context,
    subTitles: List<VerticalSubtitleListingData?>?,
    viewGroup: ViewGroup?,
    gravity: Int,
    textColor: Int? = null,
    verticalSpaceLeft: Int = 0,
    containerOrientation: Int = LinearLayout.VERTICAL,
    verticalSubtitleView: VerticalSubtitleView?,
) {
    (viewGroup as? LinearLayout)?.orientation = containerOrientation
    val lineSpacing = if (verticalSpaceLeft != 0) context.resources.getDimensionPixelOffset(verticalSpaceLeft) else 0
    verticalSubtitleView?.setData(subTitles?.filterNotNull(), gravity, lineSpacing, textColor)
    viewGroup?.visibility = if (verticalSubtitleView?.visibility == View.VISIBLE) View.VISIBLE else View.GONE
}

/** [inflateVerticalSubtitles] with the lines touching and the container's own orientation. */
fun bindVerticalSubtitles(
    context: Context,
    subTitles: List<VerticalSubtitleListingData?>?,
    viewGroup: ViewGroup?,
    textType: Int,
    textColor: Int? = null,
    verticalSubtitleView: VerticalSubtitleView?,
) {
    val lineSpacing = 0
    verticalSubtitleView?.setData(subTitles?.filterNotNull(), textType, lineSpacing, textColor)
    viewGroup?.visibility = if (verticalSubtitleView?.visibility == View.VISIBLE) View.VISIBLE else View.GONE
}

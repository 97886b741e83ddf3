/*
 * Holds a tooltip's title text and background colour, and reports the height the tooltip needs.
 * That height is the title's text height, measured by SnippetSizeUtils at the container width it
 * is given. The margin variant returns that same value unchanged.
 */
package com.application.zomato.eduikit.tooltip.tooltipType1

import com.application.zomato.eduikit.tooltip.base.TooltipData
import com.application.zomato.eduikit.utils.SnippetSizeUtils
import com.application.zomato.eduikit.utils.SnippetSizeUtils.ViewHeightProvider
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.ZTextData

data class DTTooltipType1Data(
    val titleData: ZTextData? = null,
    override var bgColor: ColorData? = null,
) : TooltipData, ViewHeightProvider, BackgroundColorHolder {
    override fun provideViewHeight(containerWidth: Int): Int {
        return SnippetSizeUtils.measureTextHeight(
            data = titleData,
            width = containerWidth)
    }

    // it stands for provideViewHeight along with top + bottom margins
    override fun provideViewHeightWithMargins(containerWidth: Int): Int =
        provideViewHeight(containerWidth)

    companion object
}

/*
 * Holds a billboard snippet's content (optional title, subtitle and button, plus an image resource
 * that defaults to an error drawable) and estimates its pixel height before layout by adding fixed
 * dimension offsets to the measured heights of the two text blocks.
 */
package com.application.zomato.eduikit.billboardsnippets.ncv

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.SnippetSizeUtils
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdNCVBillBoardSnippetData(
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val imageRes: Int = R.drawable.ed_ncv_something_went_wrong,
    val buttonData: ButtonData? = null
) : DTBaseSnippetData(), UniversalRvData {
    override fun provideViewHeight(assignedWidth: Int): Int {
        val paddingVertical20 = getDimensionOffset(R.dimen.dimen_20)
        val imageSize = getDimensionOffset(R.dimen.size_90)
        // Both text blocks are measured at the assigned width less base spacing on each side, so
        // 360 with a base spacing of 12 leaves 336 for the text.
        val x2Padding = getDimensionOffset(R.dimen.sushi_spacing_base) * 2
        val topMarginTitle = getDimensionOffset(R.dimen.sushi_spacing_loose)
        val titleHeight = topMarginTitle + SnippetSizeUtils.measureTextHeight(
            data = titleData,
            width = assignedWidth - x2Padding
        )
        val topMarginSubTitle = getDimensionOffset(R.dimen.sushi_spacing_micro)
        val subTitleHeight = topMarginSubTitle + SnippetSizeUtils.measureTextHeight(
            data = subtitleData,
            width = assignedWidth - x2Padding
        )
        // The total is the padding, the image size and each text block with its own top margin;
        // buttonData does not enter the sum.
        return (paddingVertical20 + imageSize + titleHeight + subTitleHeight)
    }
}

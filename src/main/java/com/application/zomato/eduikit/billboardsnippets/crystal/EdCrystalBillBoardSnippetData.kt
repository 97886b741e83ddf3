/*
 * Carries the billboard's texts, image and button and estimates the cell's height from them before
 * layout.
 */
package com.application.zomato.eduikit.billboardsnippets.crystal

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.SnippetSizeUtils
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdCrystalBillBoardSnippetData(
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val imageData: ImageData? = null,
    val buttonData: ButtonData? = null
) : DTBaseSnippetData(), UniversalRvData {
    companion object {}

    /**
     * The height is a fixed stack of offsets plus the measured title and subtitle. The size_80
     * slot and the loose spacing match the snippet's expanded state at progress 0. For example,
     * with availableWidth 1000 and a base spacing of 32, the texts are measured at 1000 - 64 =
     * 936.
     */
    override fun provideViewHeight(availableWidth: Int): Int {
        // Text is measured against the width left after the horizontal padding.
        val textWidth = availableWidth - (2 * getDimensionOffset(R.dimen.sushi_spacing_base))
        return getDimensionOffset(R.dimen.dimen_20) + getDimensionOffset(R.dimen.size_80) +
        getDimensionOffset(R.dimen.sushi_spacing_loose) + SnippetSizeUtils.measureTextHeight(titleData, textWidth) +
        getDimensionOffset(R.dimen.sushi_spacing_micro) + SnippetSizeUtils.measureTextHeight(subtitleData, textWidth)
    }
}

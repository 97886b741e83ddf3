/*
 * Holds the texts, image and click action for an offline crystal listing row, and estimates the
 * row's height in pixels for a given width before layout. The estimate takes the taller of the
 * image and the three stacked texts, then adds fixed vertical padding.
 */
package com.application.zomato.eduikit.offline

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.SnippetSizeUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class OfflineCrystalListingData(
        val titleData : ZTextData? = null,
        val subtitleData: ZTextData? = null,
        val subtitle2Data: ZTextData? = null,
        val imageData: ImageData? = null,
        val clickAction: ActionItemData? = null
): DTBaseSnippetData(), UniversalRvData {
    /**
     * Each text is measured at the full width. The two subtitles also include micro spacing as
     * their vertical margin.
     */
    override fun provideViewHeight(width: Int): Int {

        var titleTextHeight = 0
        var subTitle1TextHeight = 0
        var subTitle2TextHeight = 0
        var imageDataHeight = 0

        var totalViewHeight = 0

        titleTextHeight = SnippetSizeUtils.measureTextHeight(titleData, width = width)
        subTitle1TextHeight = SnippetSizeUtils.measureTextHeight(subtitleData, width = width, verticalMargin = getDimensionOffset(R.dimen.sushi_spacing_micro))
        subTitle2TextHeight = SnippetSizeUtils.measureTextHeight(subtitle2Data, width = width, verticalMargin = getDimensionOffset(R.dimen.sushi_spacing_micro))

        // With no image, imageDataHeight stays 0 and the height comes from the texts alone.
        imageData?.let {
            val imageRadius = getDimensionOffset(R.dimen.size_64)
            // The size_64 dimension is passed as both of the first two size arguments, with 0 as
            // the last.
            imageDataHeight = SnippetSizeUtils.measureImageHeight(it, imageRadius, imageRadius, 0)
        }

        // Vertical padding around the content
        val sewer = getDimensionOffset(R.dimen.sushi_spacing_base) * 4
        // Image and texts sit side by side, so only the taller one counts. For example, an image
        // of 64 and texts of 20+18+18=56 give 64, and with a base spacing of 12 the result is
        // 64+48=112.
        totalViewHeight = Math.max(imageDataHeight, titleTextHeight + subTitle1TextHeight + subTitle2TextHeight) + sewer
        return totalViewHeight
    }

    companion object

}

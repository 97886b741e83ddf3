/*
 * Holds the display data for an image-with-text snippet and estimates its pixel height from a
 * given width. The height is stacked from the image, the bottom container, the subtitle and fixed
 * spacing.
 */
package com.application.zomato.eduikit.imagetext.type5

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.container.type1.ContainerSnippetDataType1
import com.application.zomato.eduikit.utils.SnippetSizeUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdImageTextSnippetDataType5(
    val imageData: ImageData? = null,
    val bottomSubtitle: ZTextData? = null,
    val bottomGradient: GradientColorData? = null,
    val bottomContainerData: ContainerSnippetDataType1? = null,
    val bgColorData: ColorData? = null,
    val cornerRadius: Float? = null,
    val clickAction: ActionItemData? = null
) : DTBaseSnippetData(), UniversalRvData {

    companion object {}

    /**
     * With width 1080 and aspect ratio 2.0 the banner is 540 tall. toInt truncates the fraction. A
     * missing image or aspect ratio adds 0.
     */
    override fun provideViewHeight(containerWidth: Int): Int {
        // Image height follows its aspect ratio; container and subtitle add their own spacing
        val bannerHeight = imageData?.aspectRatio?.let { (containerWidth / it).toInt() } ?: 0
        // Base spacing is added twice and also taken twice off the width passed to the container
        // measurement. Macro spacing adds two more gaps. The subtitle is measured against the full
        // width.
        return bannerHeight +
                getDimensionOffset(R.dimen.sushi_spacing_base) * 2 +
                SnippetSizeUtils.measureContainerSnippetHeight(
                    bottomContainerData,
                    containerWidth - getDimensionOffset(R.dimen.sushi_spacing_base) * 2
                ) +
                getDimensionOffset(R.dimen.sushi_spacing_macro) * 2 +
                SnippetSizeUtils.measureTextHeight(
                    data = bottomSubtitle,
                    containerWidth
                )
    }
}

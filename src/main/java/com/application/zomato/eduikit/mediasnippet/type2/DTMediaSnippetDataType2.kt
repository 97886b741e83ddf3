/*
 * Holds the data for a snippet made of media plus a bottom container of texts with a nested left
 * box, and estimates the snippet's pixel height for a given width before layout. provideViewHeight
 * measures the media from its aspect ratio and the texts through SnippetSizeUtils. It then adds
 * the media height to the taller of the left box's text stack and the right text stack. The
 * dimension and dp lookups go through app resources, so they need an initialised resource context.
 */
package com.application.zomato.eduikit.mediasnippet.type2

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.mediasnippet.base.MediaData
import com.application.zomato.eduikit.mediasnippet.base.MediaDataProvider
import com.application.zomato.eduikit.utils.SnippetSizeUtils
import com.quavaren.snippetregistrykt.protos.MediaType
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * All fields are nullable and default to null, so an empty instance measures as only the constant
 * paddings.
 */
data class DTMediaSnippetDataType2(
    override val mediaData: MediaData? = null,
    val clickAction: ActionItemData? = null,
    val bottomContainer: BottomContainer? = null
): DTBaseSnippetData(), UniversalRvData, MediaDataProvider{

    data class BottomContainer(
        val leftContainer: LeftContainer? = null,
        val titleData: ZTextData? = null,
        val subtitleData: ZTextData? = null,
        val subtitle2Data: ZTextData? = null) : Serializable{

        data class LeftContainer(
            val topContainer: TopContainer? = null,
            val bottomContainer : LeftBottomContainer? = null,
            val cornerRadius: Double? = null,
            val bgColorData: ColorData? = null,
            val border: Border? = null): Serializable {


            data class TopContainer(
                val titleData: ZTextData? = null,
                val subtitleData: ZTextData? = null,
                val bgColorData: ColorData? = null,): Serializable

            /**
             * toString is overridden so that instances print under the name BottomContainer, not
             * LeftBottomContainer.
             */
            data class LeftBottomContainer(
                val titleData: ZTextData? = null,
                val subtitleData: ZTextData? = null,
                val bgColorData: ColorData? = null,): Serializable {

                // Printed under the name BottomContainer
                override fun toString(): String =
                    "BottomContainer(titleData=$titleData, subtitleData=$subtitleData, bgColorData=$bgColorData)"
            }


        }
    }

    /**
     * Returns pixels; width is the snippet width in pixels and is the base for every measurement.
     */
    override fun provideViewHeight(width: Int): Int {
        // This stays 0 when mediaData is null, when its type is neither IMAGE nor VIDEO, or when
        // the matching image or video data is missing.
        var mediaHeight = 0
        mediaData?.let { mediaData ->
            mediaHeight = when (mediaData.mediaType) {
                MediaType.IMAGE -> {
                    // The height is width divided by the aspect ratio, cut to an Int; for example,
                    // a width of 1080 with a ratio of 1.5 gives 720.
                    mediaData.imageData?.aspectRatio?.let { aspectRatio -> (width / aspectRatio).toInt() } ?: 0
                }
                MediaType.VIDEO -> {
                    mediaData.videoData?.let { videoData -> (width / videoData.aspectRatio).toInt() } ?: 0
                }
                else -> 0

            }
        }

        // The left box's texts are measured at one fixed dimension width, whatever the snippet
        // width is.
        val leftContObtHeight = bottomContainer?.leftContainer?.let { leftContainer ->
            val leftTxtWidth = R.dimen.size_50.getDimensionOffset()
            val paddingBase = R.dimen.sushi_spacing_base.getDimensionOffset()
            val spacing20 = R.dimen.size_20.getDimensionOffset()
            val topContHeight = SnippetSizeUtils.measureTextHeight(leftContainer.topContainer?.titleData, leftTxtWidth)
            val belowBtmTitleHeight = SnippetSizeUtils.measureTextHeight(leftContainer.bottomContainer?.titleData, leftTxtWidth)
            val belowBtmSubtitleHeight = SnippetSizeUtils.measureTextHeight(leftContainer.bottomContainer?.subtitleData, leftTxtWidth)
            // The texts of the top and bottom sub-containers stack, and two fixed dimensions are
            // added; with no leftContainer the result is 0.
            topContHeight + belowBtmTitleHeight + belowBtmSubtitleHeight + spacing20  + paddingBase
        } ?: 0

        // 62 dp is taken off the width before the right-hand texts are measured, so a width under
        // 62 dp gives a zero or negative measuring width.
        val availableWidth = width - ViewUtils2.dpToPx(62, ResourceUtils.getContext())
        val titleHeight = SnippetSizeUtils.measureTextHeight(bottomContainer?.titleData, availableWidth)
        val subtitleHeight = SnippetSizeUtils.measureTextHeight(bottomContainer?.subtitleData, availableWidth)
        val subtitle2Height = SnippetSizeUtils.measureTextHeight(bottomContainer?.subtitle2Data, availableWidth)
        val bottomContainerHeight = titleHeight + subtitleHeight + subtitle2Height
        val spacingBwRightcontAndMedia = R.dimen.dimen_16.getDimensionOffset()
        // The left box and the right text stack share the same band, so only the taller counts.
        // For example, a left height of 180 against a text height of 120 plus a spacing of 48
        // gives max(180, 168) = 180, and a media height of 720 then makes 900.
        val res = maxOf(leftContObtHeight, bottomContainerHeight + spacingBwRightcontAndMedia) + mediaHeight
        return res

    }


}

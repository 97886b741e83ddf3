package com.zomato.dining.commons.ui

import android.graphics.Paint
import android.graphics.Rect

import androidx.core.content.res.ResourcesCompat

import com.application.zomato.district.R
import com.zomato.commons.helpers.ListUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.atomiclib.utils.SnippetWidthUtils
import com.zomato.ui.atomiclib.utils.StringUtils
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.V2ImageTextSnippetDataType27
import com.zomato.ui.lib.utils.TextLinesUtils

object DiningSnippetCurator {

    @JvmField
    val items = ArrayList<Any?>()

    @JvmStatic
    fun applyContainerHeights(data: List<*>, horizontalPaddingFactor: Float) {
        // Only the first element's type is checked. The unchecked cast below assumes the rest of
        // the list holds the same type; an empty list or another first type returns without
        // changing anything.
        if (ListUtils.getOrNull(0, data) !is V2ImageTextSnippetDataType27) return
        @Suppress("UNCHECKED_CAST")
        val snippets = data as List<V2ImageTextSnippetDataType27>

        val imageAspectRatioDefault = 0.8f
        val containerWidth = SnippetWidthUtils.getSnippetWidth(ResourceUtils.getContext(), 2, horizontalPaddingFactor, 0, null, 28)
        // If any font fails to load, the method returns without setting heights on any snippet.
        val fontRegular = ResourcesCompat.c(R.font.okra_regular, ResourceUtils.getContext()) ?: return
        val fontSemibold = ResourcesCompat.c(R.font.okra_semibold, ResourceUtils.getContext()) ?: return
        val fontMedium = ResourcesCompat.c(R.font.okra_medium, ResourceUtils.getContext()) ?: return

        val placeholder = ResourceUtils.getString(R.string.placeholder_text)
        // The getTextBounds call on the placeholder writes only into a throwaway Rect. The height
        // comes from fontMetrics, which depends on the size and typeface set here.
        val paintSubtitle1 = Paint().apply {
            textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_400)
            typeface = fontRegular
            style = Paint.Style.FILL
            getTextBounds(placeholder, 0, placeholder.length, Rect())
        }
        val paintSubtitle2 = Paint().apply {
            textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_300)
            typeface = fontMedium
            style = Paint.Style.FILL
            getTextBounds(placeholder, 0, placeholder.length, Rect())
        }
        val paintSubtitle3 = Paint().apply {
            textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_400)
            typeface = fontSemibold
            style = Paint.Style.FILL
            getTextBounds(placeholder, 0, placeholder.length, Rect())
        }
        val paintSubtitle4 = Paint().apply {
            textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_400)
            typeface = fontRegular
            style = Paint.Style.FILL
            getTextBounds(placeholder, 0, placeholder.length, Rect())
        }
        val paintSubtitle5 = Paint().apply {
            textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_300)
            typeface = fontRegular
            style = Paint.Style.FILL
            getTextBounds(placeholder, 0, placeholder.length, Rect())
        }
        val paintBottomTitle = Paint().apply {
            textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_100)
            typeface = fontSemibold
            style = Paint.Style.FILL
            getTextBounds(placeholder, 0, placeholder.length, Rect())
        }
        val paintBottomSubtitle = Paint().apply {
            textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_100)
            typeface = fontMedium
            style = Paint.Style.FILL
            getTextBounds(placeholder, 0, placeholder.length, Rect())
        }

        // when any snippet shows an image, top tags are not counted
        val hasImage = snippets.any { !it.imageData?.url.isNullOrEmpty() }

        var maxHeight = Int.MIN_VALUE

        // get the maximum container height required for all snippets
        for (item in snippets) {

            // image container
            val imageHeight = if (hasImage && item.imageData != null) {
                // The image height is the card width divided by its aspect ratio. For example,
                // 300px at 0.8 gives 375px, and 0.8 is used when no ratio is set.
                val imageAspectRatio = item.imageData?.aspectRatio ?: imageAspectRatioDefault
                (containerWidth / imageAspectRatio).toInt()
            } else 0

            //top container
            var maxTopTag = if (item.topTag != null) {
                ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_15) + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            } else 0

            //tl container
            var maxTopLeftTag = if (item.topLeftTag != null) {
                // When a top tag is present, its micro spacing is taken back out here so that gap
                // is not counted twice.
                ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_15) + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) * 2 - (if (maxTopTag != 0)
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro) else 0)
            } else 0

            // tags
            val maxTags = if (item.tags != null) {
                ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_15) + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            } else 0

            // left stepper
            val leftStepperWidth = item.stepper?.size?.let { size ->
                when(size){
                    ZStepperV2.StepperSize.LARGE -> ResourceUtils.getDimension(R.dimen.v2_stepper_width_large)
                    ZStepperV2.StepperSize.MEDIUM-> ResourceUtils.getDimension(R.dimen.v2_stepper_width_medium)
                    ZStepperV2.StepperSize.SMALL -> ResourceUtils.getDimension(R.dimen.v2_stepper_width_small)
                    else -> ResourceUtils.getDimension(R.dimen.v2_stepper_width_normal)
                }
            } ?: 0f


            val subtitle1 = item.subtitleData
            val subtitle2 = item.subtitle2Data
            val subtitle3 = item.subtitle3Data
            val subtitle4 = item.subtitle4Data
            val subtitle5 = item.subtitle5Data
            val bottomContainer = item.bottomContainer

            // dynamic
            val linesS1 = subtitle1?.maxLines ?: 2
            val linesS2 = subtitle2?.maxLines ?: 1
            // A blank text counts as zero lines even when maxLines is set, so its gap below is
            // skipped too.
            val linesS3 = if (subtitle3?.text.isNullOrBlank()) 0 else subtitle3?.maxLines ?: 1
            val linesS4 = if (subtitle4?.text.isNullOrBlank()) 0 else subtitle4?.maxLines ?: 1
            val linesS5 = if (subtitle5?.text.isNullOrBlank()) 0 else subtitle5?.maxLines ?: 1
            val linesB1 = if (bottomContainer?.titleData?.text.isNullOrBlank()) 0 else item.bottomContainer?.titleData?.maxLines ?: 1
            val linesB2 = if (bottomContainer?.subtitleData?.text.isNullOrBlank()) 0 else item.bottomContainer?.subtitleData?.maxLines ?: 1

            // Subtitle 1 is measured over the width left after the stepper, so a wider stepper can
            // push its text onto more lines.
            val subtitleLines = StringUtils.orEmpty(subtitle1?.text).let {
                TextLinesUtils.getMaxLineCount(
                    ResourceUtils.getContext(),
                    listOf(it),
                    ResourceUtils.getDimension(R.dimen.size_44),
                    fontRegular,
                    ResourceUtils.getDimension(R.dimen.sushi_textsize_400),
                    containerWidth.toFloat() - leftStepperWidth
                )
            }

            // Subtitle 2 is measured at full width, without taking off the stepper width, and is
            // capped by its maxLines, default 1.
            val subtitle2Lines = TextLinesUtils.getMaxLineCount(
                ResourceUtils.getContext(),
                listOf(StringUtils.orEmpty(subtitle2?.text)),
                ResourceUtils.getDimension(R.dimen.dimen_20),
                fontMedium,
                ResourceUtils.getDimension(R.dimen.sushi_textsize_300),
                containerWidth.toFloat()
            ).let { minOf(it, linesS2) }

            // Once any snippet in the list has an image, top tag heights are dropped for every
            // snippet, not just the ones with images, so the shared height is taken over one
            // layout.
            if (hasImage) {
                maxTopTag = 0
                maxTopLeftTag = 0
            }

            // Line height is descent minus ascent of the matching paint, times the lines shown.
            // For example, 20px per line and 3 measured lines with maxLines 2 gives 40px.
            val heightS1 = paintSubtitle1.fontMetrics.let { (it.descent - it.ascent) * minOf(subtitleLines, linesS1) }
            val heightS2 = paintSubtitle2.fontMetrics.let { (it.descent - it.ascent) * subtitle2Lines }
            val heightS3 = paintSubtitle3.fontMetrics.let { (it.descent - it.ascent) * linesS3 }
            val heightS4 = paintSubtitle4.fontMetrics.let { (it.descent - it.ascent) * linesS4 }
            val heightS5 = paintSubtitle5.fontMetrics.let { (it.descent - it.ascent) * linesS5 }
            val heightB1 = paintBottomTitle.fontMetrics.let { (it.descent - it.ascent) * linesB1 }
            val heightB2 = paintBottomSubtitle.fontMetrics.let { (it.descent - it.ascent) * linesB2 }

            // The leading 1 adds one extra pixel. Each gap is added only when the line below it
            // has height, so missing rows leave no stray spacing.
            var smallContainerHeight = 1 + heightS1 +
                    (if (heightS1 > 0) ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) else 0) +
                    (if (heightS2 > 0) ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro) else 0) +
                    (heightS2) +
                    (if (heightS3 > 0) ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro) else 0) +
                    (heightS3) +
                    (if (heightS4 > 0) ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano) else 0) +
                    (heightS4) +
                    (if (heightS5 > 0)ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro) else 0) +
                    (heightS5) +
                    (if (heightB1 > 0) ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro) else 0) +
                    (heightB1) +
                    (if (heightB2 > 0) ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano) else 0) +
                    (heightB2)

            // margin fix for 2 gap
            if (linesS3 == 0 && linesS4 != 0) smallContainerHeight += ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
            // Extra spacing is added when the bottom subtitle shows without a bottom title,
            // matching the subtitle 3/4 case above.
            if (linesB1 == 0 && linesB2 != 0) smallContainerHeight += ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)

            // Bottom padding is added only when the bottom container shows some text.
            val dynamicVerticalPadding = if (linesB1 == 0 && linesB2 == 0) 0 else {
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
            }

            // stepper fix for bottom children
            val stepperHeight = item.stepper?.size?.let { size ->
                when(size){
                    ZStepperV2.StepperSize.LARGE -> ResourceUtils.getDimensionPixelOffset(R.dimen.v2_stepper_height_large)
                    ZStepperV2.StepperSize.MEDIUM-> ResourceUtils.getDimensionPixelOffset(R.dimen.v2_stepper_height_medium)
                    ZStepperV2.StepperSize.SMALL -> ResourceUtils.getDimensionPixelOffset(R.dimen.v2_stepper_height_small)
                    else -> ResourceUtils.getDimensionPixelOffset(R.dimen.v2_stepper_height_normal)
                }
            } ?: 0

            // The stepper sits beside the text column, so only the taller of the two counts. Tags,
            // image, top tags and bottom padding stack on top of that.
            val maxContainerHeight = maxTags + maxOf(smallContainerHeight, stepperHeight.toFloat()).toInt() +
                    imageHeight + maxTopLeftTag + maxTopTag + dynamicVerticalPadding

            // Base spacing is added to each candidate before the max is taken.
            maxHeight = maxOf(maxHeight, ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) + maxContainerHeight)
        }

        // Every snippet gets the same height, the largest one needed, so cards in a row line up.
        // Since data is non-empty past the type check, maxHeight is never left at Int.MIN_VALUE.
        snippets.forEach { it.maxContainerHeight = maxHeight }
    }

}

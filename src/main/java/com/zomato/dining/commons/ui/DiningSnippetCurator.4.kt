package com.zomato.dining.commons.ui

import android.graphics.Paint
import android.graphics.Rect
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.snippets.SnippetConfig
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.V2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.staggeredRvSnippet.type1.StaggeredRvDataType1
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.TextLineUtils
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import kotlin.text.g_2

object DiningSnippetCurator {
    /**
     * Appends exactly one TitleRvData built from item, with the optional styling overrides passed
     * through.
     */
    fun addTitleSnippet(
        item: SnippetItemListResponse,
        list: ArrayList<UniversalRvData>,
        titleColor: ColorData? = null,
        letterSpacing: Float? = null,
        snippetVerticalPaddingOverride: MutableLiveData<*>? = null,
        layoutConfig: LayoutConfigData? = null,
        snippetConfig: SnippetConfig? = null,
        data: SnippetResponseData? = null,
        backgroundColor: GradientColorData? = null,
    ) {
        list.add(
            TitleRvData(
                item.titleData,
                item.subtitleData,
                titleColor,
                item.rightButton,
                item.titleImage,
                letterSpacing =
                when {
                    // An explicit letterSpacing argument wins. Otherwise letterSpacingDisabled
                    // gives 0, and the dimen letter_spacing_2 is the default.
                    letterSpacing != null -> letterSpacing
                    item.letterSpacingDisabled == true -> 0f
                    else -> ResourceUtils.getFloatDimension(R.dimen.letter_spacing_2)
                },
                snippetVerticalPaddingOverride = snippetVerticalPaddingOverride,
                verticalSubtitles = item.verticalSubtitles,
                layoutId = data?.layoutData?.id,
                layoutConfig = layoutConfig,
                position = list.size,
                topPadding = R.dimen.sushi_spacing_extra,
                tagsData = item.bottomTags,
                topImage = item.topImage,
                bottomImage = item.bottomImage,
                topRadius = item.topRadius,
                bottomRadius = item.bottomRadius,
                highlightData = item.highlightData,
                border = item.border,
                shouldRemoveOffset = snippetConfig?.shouldRemoveOffset,
                bgColor = backgroundColor,
            ),
        )
    }

    /**
     * Wraps snippetsList into one horizontally scrolling staggered section and appends it to
     * finalList.
     */
    @JvmStatic
    fun addStaggeredSections(
        snippetsList: List<UniversalRvData>,
        finalList: ArrayList<UniversalRvData>,
        bgColorData: ColorData?,
        layoutData: LayoutData?,
    ) {
        // Only the first item's type is checked. If it is not ImageTextSnippetDataType3, nothing
        // is added to finalList.
        val type = CollectionHelper.getItemOrNull(0, snippetsList)
        if (type is ImageTextSnippetDataType3) {
            val dataList = arrayListOf<List<UniversalRvData>>()
            var subList = arrayListOf<UniversalRvData>()
            snippetsList.forEach { snippetData ->
                subList.add(snippetData)
                val numberOfItems = subList.size
                // Items are grouped into lists of exactly sectionCount. Items after the last full
                // group are never added to dataList. A null sectionCount leaves dataList empty.
                layoutData?.sectionCount?.let {
                    if (numberOfItems == it) {
                        dataList.add(subList)
                        // A fresh list is created after each full group so groups already added
                        // are not changed.
                        subList = arrayListOf()
                    }
                }
            }

            val data =
                StaggeredRvDataType1(
                    listData = dataList,
                    bgColor = bgColorData,
                    spanCount = 1,
                    horizontalScrollSpeedRatio = layoutData?.horizontalScrollSpeedRatio,
                    maxScrollOffset = layoutData?.maxScrollOffset,
                    initialScrollPosition = 1073741823,
                )
            finalList.add(data)
        }
    }

    // Measures the text blocks of every snippet so that all snippets get the height of the tallest one.
    @JvmStatic
    fun applyMeasuredHeights(
        v2types16ItemsList: List<V2ImageTextSnippetDataType16>?,
        aspectRatio: Float,
    ) {
        // Any exception stops measuring. Items already written in the final loop keep their new
        // values, and the others keep their old ones.
        try {
            val defaultMaxLinesPerSnippet = 2
            // This starts below any real height so the first snippet's total always replaces it.
            // With an empty or null list neither loop runs and nothing is assigned.
            var maxContainerHeightPerRow = Int.MIN_VALUE
            var maxTitleLinesPerRow = 0
            var titleConstantText = ResourceUtils.getString(R.string.zomato)
            val ratingWidth = ResourceUtils.getDimension(R.dimen.size_40)
            val ratingPadding = ResourceUtils.getDimension(R.dimen.sushi_spacing_micro)
            val context = ResourceUtils.getContext()
            val columnWidth =
                ViewUtils2.getScreenVisibleWidth(context, 2, aspectRatio)
            val tripleDimenSpace = ResourceUtils.getDimension(R.dimen.size_8) * 2
            val boldFont = ResourcesCompat.c(R.font.okra_bold, ResourceUtils.getContext())
            val mediumFont = ResourcesCompat.c(R.font.okra_medium, ResourceUtils.getContext())
            val semiBoldFont = ResourcesCompat.c(R.font.okra_semibold, ResourceUtils.getContext())
            // If any font fails to load, the method returns before any snippet field is written.
            if (boldFont == null || mediumFont == null || semiBoldFont == null) {
                return
            } else {
                if (!v2types16ItemsList.isNullOrEmpty()) {
                    run {
                        v2types16ItemsList.first()?.titleData?.text?.let {
                            // If this yields null, the sample string stays the R.string.zomato
                            // text.
                            g_2.X(3, it)?.let {
                                titleConstantText = it
                            }
                        }
                    }
                }
                // Every Rect is measured on the same sample string, so each per-line height
                // depends only on font and text size, not on the snippet's own text.
                val titleBounds = Rect()
                val titleTextPaint =
                    Paint().apply {
                        textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_300)
                        typeface = boldFont
                        style = Paint.Style.FILL
                    }.also { paint ->
                        paint.getTextBounds(titleConstantText, 0, titleConstantText.length, titleBounds)
                    }
                val rating1Bounds = Rect()
                val rating1TextPaint =
                    Paint().apply {
                        textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_100)
                        typeface = mediumFont
                        style = Paint.Style.FILL
                    }.also { paint ->
                        paint.getTextBounds(
                            titleConstantText,
                            0,
                            titleConstantText.length,
                            rating1Bounds,
                        )
                    }
                val subtitle1Bounds = Rect()
                val subtitle1TextPaint =
                    Paint().apply {
                        textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_300)
                        typeface = mediumFont
                        style = Paint.Style.FILL
                    }.also { paint ->
                        paint.getTextBounds(
                            titleConstantText,
                            0,
                            titleConstantText.length,
                            subtitle1Bounds,
                        )
                    }
                val boldTextForSubtitle3Bounds = Rect()
                val boldTextForSubtitle3Paint =
                    Paint().apply {
                        textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_100)
                        typeface = boldFont
                        style = Paint.Style.FILL
                    }.also { paint ->
                        paint.getTextBounds(
                            titleConstantText,
                            0,
                            titleConstantText.length,
                            boldTextForSubtitle3Bounds,
                        )
                    }
                val subtitle5Bounds = Rect()
                val rating2TextPaint =
                    Paint().apply {
                        textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_100)
                        typeface = boldFont
                        style = Paint.Style.FILL
                    }.also { paint ->
                        paint.getTextBounds(
                            titleConstantText,
                            0,
                            titleConstantText.length,
                            subtitle5Bounds,
                        )
                    }
                val verticalHzLvl2TextBounds = Rect()
                val verticalHzLvl2TextPaint =
                    Paint().apply {
                        textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_300)
                        typeface = mediumFont
                        style = Paint.Style.FILL
                    }.also { paint ->
                        paint.getTextBounds(
                            titleConstantText,
                            0,
                            titleConstantText.length,
                            verticalHzLvl2TextBounds,
                        )
                    }
                val subtitle3Bounds = Rect()
                val subtitle3TextPaint =
                    Paint().apply {
                        textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_050)
                        typeface = mediumFont
                        style = Paint.Style.FILL
                    }.also { paint ->
                        paint.getTextBounds(
                            titleConstantText,
                            0,
                            titleConstantText.length,
                            subtitle3Bounds,
                        )
                    }

                v2types16ItemsList?.forEach { snippetItem ->
                    val maxLinesPerSnippet = snippetItem.titleData?.maxLines ?: defaultMaxLinesPerSnippet
                    val titleWidth: Float
                    val spaceBetweenTitleAndRating: Float
                    if (snippetItem.ratingData != null) {
                        titleWidth = ResourceUtils.getDimension(R.dimen.size_40)
                        spaceBetweenTitleAndRating = ResourceUtils.getDimension(R.dimen.sushi_spacing_micro)
                    } else {
                        titleWidth = ResourceUtils.getDimension(R.dimen.dimen_0)
                        spaceBetweenTitleAndRating = ResourceUtils.getDimension(R.dimen.dimen_0)
                    }
                    var numberOfTitleLines =
                        TextLineUtils.getNumberOfLines(
                            ResourceUtils.getContext(),
                            listOf(AndroidUtils.nullToEmpty(snippetItem.titleData?.text)),
                            tripleDimenSpace,
                            boldFont,
                            ResourceUtils.getDimension(R.dimen.sushi_textsize_300),
                            columnWidth - titleWidth - spaceBetweenTitleAndRating -
                                ResourceUtils.getDimensionPixelOffset(R.dimen.size_8),
                        )
                    // Measured title lines are capped at two before maxLines is applied, so a
                    // title with maxLines 3 still counts as at most two lines.
                    if (numberOfTitleLines > defaultMaxLinesPerSnippet) {
                        numberOfTitleLines = defaultMaxLinesPerSnippet
                    }
                    val numberOfTitleLinesActual =
                        minOf(maxLinesPerSnippet, numberOfTitleLines)
                    val numberOfHorizontalLvl2TextLines =
                        if (!snippetItem.subtitle2?.text.isNullOrBlank()) (snippetItem.subtitle2?.maxLines ?: 1) else 0
                    val numberOfBoldTextForSubtitle3Lines =
                        if (!snippetItem.subtitle3?.text.isNullOrBlank()) (snippetItem.subtitle3?.maxLines ?: 1) else 0
                    val numberOfSubtitleTextLines =
                        if (!snippetItem.subtitleData?.text.isNullOrBlank()) (snippetItem.subtitleData?.maxLines ?: 1) else 0
                    var numberOfVerticalSubtitleLines = 0
                    snippetItem.verticalSubtitles
                        ?.filter { !it.horizontalSubtitles.isNullOrEmpty() }
                        ?.forEach { verticalSubtitleItem ->
                            var minLinesActual = 1
                            // A vertical subtitle row needs at least one line, or as many as its
                            // tallest horizontal item allows.
                            verticalSubtitleItem.horizontalSubtitles?.forEach { horizontalSubtitleItem ->
                                val maxLines = horizontalSubtitleItem?.maxLines ?: 1
                                minLinesActual = maxOf(minLinesActual, maxLines)
                            }
                            // Horizontal pieces are joined without separators and measured as one
                            // string across the full column width.
                            val combinedText = StringBuilder()
                            verticalSubtitleItem.horizontalSubtitles?.forEach { textData ->
                                textData?.text?.let { text ->
                                    combinedText.append(AndroidUtils.nullToEmpty(text))
                                }
                            }
                            val linesNeededForVerticalSubtitles =
                                TextLineUtils.getNumberOfLines(
                                    ResourceUtils.getContext(),
                                    listOf(AndroidUtils.nullToEmpty(combinedText.toString())).filterNotNull(),
                                    tripleDimenSpace,
                                    semiBoldFont,
                                    ResourceUtils.getDimension(R.dimen.sushi_textsize_300),
                                    columnWidth.toFloat(),
                                )

                            // A row counts only the lines its text actually needs, capped by the
                            // allowed line count.
                            numberOfVerticalSubtitleLines +=
                                (minOf(linesNeededForVerticalSubtitles, minLinesActual))
                        }
                    val hasBottomText = !snippetItem.bottomContainer?.titleData?.text.isNullOrBlank()
                    val hasTopText = !snippetItem.topContainer?.titleData?.text.isNullOrBlank()
                    val hasStepper = !snippetItem.stepper?.size.isNullOrBlank()

                    val titleLinesHeight =
                        (titleBounds.height() + ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)) *
                            numberOfTitleLinesActual
                    val titleHeight =
                        if (titleLinesHeight != 0 && maxTitleLinesPerRow > 1) {
                            titleLinesHeight + ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
                        } else {
                            titleLinesHeight + ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)
                        }
                    var foodTagHeight = numberOfSubtitleTextLines * rating1Bounds.height()
                    // Trailing spacing is added only when the block has content, so absent blocks
                    // add no height.
                    if (foodTagHeight != 0) {
                        foodTagHeight += ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)
                    }
                    var costForTwoHeight = verticalHzLvl2TextBounds.height() * numberOfHorizontalLvl2TextLines
                    if (costForTwoHeight != 0) {
                        costForTwoHeight += ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)
                    }
                    var cuisineHeight = subtitle3Bounds.height() * numberOfBoldTextForSubtitle3Lines
                    if (cuisineHeight != 0) {
                        cuisineHeight += ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)
                    }
                    val verticalSubtitlesHeight =
                        (subtitle1Bounds.height() + ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)) *
                            numberOfVerticalSubtitleLines
                    val bottomContainerHeight =
                        (boldTextForSubtitle3Bounds.height() + ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)) *
                            (if (hasBottomText) 1 else 0)
                    val topContainerHeight =
                        (subtitle5Bounds.height() + ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)) *
                            (if (hasTopText) 1 else 0)
                    val stepperHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.size_28)
                    val extraVerticalPaddingBuffer = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_2)

                    // A stepper overrides the other cases. Otherwise the spacing covers whichever
                    // of subtitle2 and subtitle3 is present, and the 2-unit buffer is used when
                    // neither is present.
                    val spaceBetweenTextData10 =
                        if (hasStepper) {
                            stepperHeight + ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_10)
                        } else if (numberOfBoldTextForSubtitle3Lines == 0 && numberOfHorizontalLvl2TextLines != 0) {
                            (costForTwoHeight + ResourceUtils.getDimensionPixelOffset(R.dimen.size_4))
                        } else if (numberOfHorizontalLvl2TextLines == 0 && numberOfBoldTextForSubtitle3Lines != 0) {
                            (cuisineHeight + ResourceUtils.getDimensionPixelOffset(R.dimen.size_4))
                        } else if (numberOfHorizontalLvl2TextLines != 0 && numberOfBoldTextForSubtitle3Lines != 0) {
                            (costForTwoHeight + cuisineHeight + extraVerticalPaddingBuffer)
                        } else {
                            extraVerticalPaddingBuffer
                        }

                    val spaceBetweenTextData11 = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_11)
                    val spaceBetweenTextData8 = ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)

                    // This is the text height of a single snippet, summed from every block plus
                    // fixed gaps of 11 and 8 units.
                    val totalSubtitleHeight =
                        titleHeight +
                            foodTagHeight +
                            verticalSubtitlesHeight +
                            bottomContainerHeight +
                            topContainerHeight +
                            spaceBetweenTextData10 +
                            spaceBetweenTextData11 +
                            spaceBetweenTextData8
                    val tempMaxContainerHeight = maxContainerHeightPerRow
                    maxContainerHeightPerRow =
                        maxOf(
                            tempMaxContainerHeight,
                            totalSubtitleHeight,
                        )
                    maxTitleLinesPerRow =
                        maxOf(
                            maxTitleLinesPerRow,
                            numberOfTitleLines,
                        )
                }

                // Every snippet gets the same row maximum, so cards in a row line up. The image
                // part is columnWidth divided by the image aspect ratio (1.45 when absent). For
                // example, with columnWidth 500, ratio 1.25 and a container of 300, the height is
                // 300 + 400 = 700.
                v2types16ItemsList?.forEach { snippetItem ->
                    snippetItem.maxContainerHeight = maxContainerHeightPerRow
                    snippetItem.titleLineCount = maxTitleLinesPerRow
                    snippetItem.height =
                        (
                            maxContainerHeightPerRow.toFloat() +
                                (
                                    (
                                        columnWidth.toFloat() /
                                            (snippetItem.imageData?.aspectRatio ?: 1.45F)
                                        ).toFloat()
                                )
                        ).toInt()
                    // The same aspectRatio used to compute columnWidth is stored on every item.
                    snippetItem.noOfItemsPerScreen = aspectRatio
                }
            }
        } catch (e: Exception) {
            // The exception is logged only when v.a is non-null. Either way it is swallowed.
            if (v.a != null) {
                CrashLogger.logException(e)
            }
        }
    }
}

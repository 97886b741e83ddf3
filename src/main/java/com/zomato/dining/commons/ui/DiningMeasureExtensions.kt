package com.zomato.dining.commons.ui

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.markdown.MarkdownParser
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.utils.SnippetViewUtils

// Text measuring in the forms DiningSnippetCurator calls them: it sizes carousel cards from a
// paint before any view exists, while the kit's helpers measure laid-out TextViews.

/** Height (px) of lines lines of text in paint, with lineSpacing px between lines; 0 for none. */
private fun textBlockHeight(paint: Paint, lines: Int, lineSpacing: Float?): Float {
    if (lines <= 0) return 0f
    val metrics = paint.fontMetrics
    return lines * (metrics.descent - metrics.ascent) + (lines - 1) * (lineSpacing ?: 0f)
}

fun ViewUtils2.calculateTextHeight(paint: Paint, lines: Int, lineSpacing: Float?): Float =
    textBlockHeight(paint, lines, lineSpacing)

fun ViewUtils2.getTextHeight(paint: Paint, lines: Int, lineSpacing: Float?): Float =
    textBlockHeight(paint, lines, lineSpacing)

fun ViewUtils.getTextHeight(paint: Paint, lines: Int, lineSpacing: Float?): Float =
    textBlockHeight(paint, lines, lineSpacing)

fun ViewUtils2.getLineHeight(paint: Paint, lines: Int, lineSpacing: Float?): Float =
    textBlockHeight(paint, lines, lineSpacing)

// The curator passes these where the measuring paint's text size goes: the px size of the font's
// text type (defaultType without a font).
fun ViewUtils2.getLineHeight(font: TextSizeData?, defaultType: Int): Float = ViewUtils2.getTextSize(font, defaultType)

fun ViewUtils.getLineHeight(font: TextSizeData?, defaultType: Int): Float = ViewUtils2.getTextSize(font, defaultType)

fun ViewUtils2.getTextPaint(font: TextSizeData?, defaultType: Int, bounds: Rect): TextPaint =
    ViewUtils2.createTextPaint(font, defaultType, bounds)

/** Lines text takes in width px drawn with a plain Paint (copied into a TextPaint for layout). */
fun ViewUtils2.getLineCount(text: CharSequence, width: Float, paint: Paint): Int =
    ViewUtils2.getLineCount(text, width.toInt(), TextPaint(paint))

fun ViewUtils.getLineCount(text: CharSequence, width: Float, paint: Paint): Int =
    ViewUtils2.getLineCount(text, width.toInt(), TextPaint(paint))

/** Markdown text as shown (markup turned into spans), for measuring; type is the markdown version. */
@Suppress("UNUSED_PARAMETER")
fun ViewUtils2.markdownToText(context: Context?, text: String, type: Int): CharSequence =
    MarkdownParser.markdownToSpannable(context, text, false)

/** The most lines any of texts takes, as SnippetViewUtils.getMaxLineCount; no width gives 0 lines. */
fun SnippetViewUtils.measureTextHeight(
    context: Context?,
    texts: List<String?>,
    horizontalPadding: Float,
    typeface: Typeface?,
    textSize: Float,
    maxWidth: Float?,
): Int = if (maxWidth == null) 0 else SnippetViewUtils.getMaxLineCount(context, texts, horizontalPadding, typeface, textSize, maxWidth)

/** The texts of the list joined by separator, skipping absent ones (a one-line summary to measure). */
@Suppress("UNUSED_PARAMETER")
fun SnippetViewUtils.joinSnippetText(context: Context?, texts: List<TextData?>, separator: String): CharSequence =
    texts.mapNotNull { it?.text }.joinToString(separator)

/**
 * Width (px) of one carousel card: the screen width less sideCount page side spacings, shared by
 * itemsPerScreen cards.
 */
fun carouselItemWidth(sideCount: Number, sideSpacing: Float, screenWidth: Int, itemsPerScreen: Float): Float =
    (screenWidth - sideCount.toFloat() * sideSpacing) / itemsPerScreen.coerceAtLeast(1f)

/**
 * Width (px) of one carousel card, itemsPerScreen cards across the screen less sideCount page side
 * spacings, rounded to whole pixels.
 */
fun ViewUtils.resolvePixelSize(context: Context?, sideCount: Int, itemsPerScreen: Float): Int {
    val sideSpacing = context?.resources?.getDimension(R.dimen.sushi_spacing_page_side) ?: 0f
    return carouselItemWidth(sideCount, sideSpacing, ViewUtils2.getScreenWidth(context), itemsPerScreen).toInt()
}

/**
 * The text of textData cut to what fits in width px within its maxLines (1 when unset) at its
 * font (regular size 3 when unset); null when it has no text.
 */
fun SnippetViewUtils.truncateText(context: Context?, textData: TextData?, width: Int): String? {
    val text = textData?.text ?: return null
    val textSize = ViewUtils2.getTextSize(textData.font, 23).toInt()
    return ViewUtils2.truncateText(context, text, width, textData.maxLines ?: 1, textSize, 0)
}

/** The same card width as [resolvePixelSize], in the form the v2 type 16 measuring calls it. */
fun ViewUtils2.getScreenVisibleWidth(context: Context?, sideCount: Int, itemsPerScreen: Float): Int =
    ViewUtils.resolvePixelSize(context, sideCount, itemsPerScreen)

/** A carousel scrolls (and auto-scrolls) only when it has more than one page. */
fun ViewUtils2.canScrollCarousel(data: ZCarouselGalleryRvData?): Boolean = (data?.data?.size ?: 0) > 1

/**
 * text broken into the lines it takes at width px in paint: each line holds as many characters as
 * fit, breaking at the last space when there is one (at least one character a line).
 */
fun ViewUtils2.splitTextIntoLines(text: String, width: Float, paint: Paint): List<String> {
    val lines = ArrayList<String>()
    var start = 0
    while (start < text.length) {
        var count = paint.breakText(text, start, text.length, true, width, null).coerceAtLeast(1)
        if (start + count < text.length) {
            val space = text.lastIndexOf(' ', start + count - 1)
            if (space > start) count = space - start + 1
        }
        lines.add(text.substring(start, start + count).trimEnd())
        start += count
    }
    return lines
}

/**
 * Lays tags out in rows of availableWidth px, as a wrapping tag row draws them. Sizes in config
 * are px: each tag is its text plus paddingStart/End wide and one text line plus paddingTop/Bottom
 * high; marginStart + marginEnd separates tags in a row, marginTop + marginBottom separates rows.
 * Gives ((block height, row count), (tags in the first row, first row width)).
 */
fun ViewUtils2.measureTags(availableWidth: Int, tags: List<TagData>, config: LayoutConfigData): Pair<Pair<Int, Int>, Pair<Int, Float>> {
    if (tags.isEmpty()) return Pair(Pair(0, 0), Pair(0, 0f))
    val gap = (config.marginStart + config.marginEnd).toFloat()
    var rows = 1
    var rowWidth = 0f
    var firstRowCount = 0
    var firstRowWidth = 0f
    var tagHeight = 0f
    tags.forEach { tag ->
        val paint = getTextPaint(tag.tagText?.font, 13, Rect())
        val lineHeight = paint.fontMetrics.let { it.descent - it.ascent }
        tagHeight = maxOf(tagHeight, lineHeight + config.paddingTop + config.paddingBottom)
        val width = paint.measureText(tag.tagText?.text.orEmpty()) + config.paddingStart + config.paddingEnd
        val widthWithGap = if (rowWidth > 0f) rowWidth + gap + width else width
        if (rowWidth > 0f && widthWithGap > availableWidth) {
            rows++
            rowWidth = width
        } else {
            rowWidth = widthWithGap
            if (rows == 1) {
                firstRowCount++
                firstRowWidth = rowWidth
            }
        }
    }
    val height = tagHeight * rows + (config.marginTop + config.marginBottom) * (rows - 1)
    return Pair(Pair(height.toInt(), rows), Pair(firstRowCount, firstRowWidth))
}

/** Width (px) of one of count carousel items sharing width px, spacing px apart. */
fun ViewUtils2.getCarouselItemWidth(context: Context?, count: Int, width: Float, spacing: Int): Int =
    ((width - spacing * (count - 1).coerceAtLeast(0)) / count.coerceAtLeast(1)).toInt()

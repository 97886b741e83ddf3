package com.zomato.ui.lib.organisms.snippets.helper

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.media3.exoplayer.analytics.DpToPx
import com.application.zomato.district.R
import com.google.android.flexbox.FlexboxLayout
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.atomiclib.utils.setPaddingFromResources
import com.zomato.ui.atomiclib.utils.setPaddingWithDefaults
import com.zomato.ui.lib.snippets.ZImageTagView

/**
 * Helper for building tag views inside a [FlexboxLayout] from [TagData], and for resolving
 * image sizes from [ImageData] dimensions / aspect ratio.
 */
object SnippetLayoutHelper {
    /**
     * The size of an animation drawn in a [baseWidth] x [baseHeight] box: its aspect (height over
     * width) comes from [animWidth] x [animHeight] when both are positive, else from
     * [heightRatio] (1 when absent), and it is scaled to the largest size that fits the box.
     * Example: a 200 x 100 animation in a 52 x 52 box gives 52 x 26.
     */
    fun getScaledDimensions(
        baseWidth: Int,
        baseHeight: Int,
        animWidth: Int?,
        animHeight: Int?,
        heightRatio: Float?,
    ): Pair<Int, Int> {
        val ratio = if (animWidth != null && animHeight != null && animWidth > 0 && animHeight > 0) {
            animHeight.toFloat() / animWidth
        } else {
            heightRatio?.takeIf { it > 0f } ?: 1f
        }
        return if (baseWidth * ratio <= baseHeight) {
            baseWidth to (baseWidth * ratio).toInt()
        } else {
            (baseHeight / ratio).toInt() to baseHeight
        }
    }

    /**
     * The size of an image drawn in a [boxedCircleSize] x [boxedCircleHeight] box: its aspect comes
     * from [imageWidth] x [imageHeight] when both are positive, else from [imageAspectRatio]
     * (width over height, 1 when absent), scaled to the largest size that fits the box.
     */
    fun getImageDimensions(
        boxedCircleSize: Int,
        boxedCircleHeight: Int,
        imageWidth: Int?,
        imageHeight: Int?,
        imageAspectRatio: Float?,
    ): Pair<Float, Float> {
        val heightRatio = imageAspectRatio?.takeIf { it > 0f }?.let { 1f / it }
        val (width, height) = getScaledDimensions(boxedCircleSize, boxedCircleHeight, imageWidth, imageHeight, heightRatio)
        return width.toFloat() to height.toFloat()
    }

    /**
     * Populates a [FlexboxLayout] with a list of tags.
     *
     * @param tagsLayout The container to populate
     * @param tags The tags to display
     * @param maxRows Maximum number of rows to show before showing a count
     * @param layoutRes Layout resource for regular tags
     * @param useSmallMargin Whether to apply a small top margin to each tag
     * @param showOverflowCount When true, stops after the per-row limit and adds a "+N" count tag
     */
    fun populateTags(
        tagsLayout: FlexboxLayout,
        tags: List<TagData>,
        maxRows: Int,
        @LayoutRes
        layoutRes: Int = R.layout.healthy_meal_tag,
        useSmallMargin: Boolean = true,
        showOverflowCount: Boolean = true,
    ) {
        val inflater = LayoutInflater.from(tagsLayout.context)
        var shownCount = 0

        for ((index, tag) in tags.withIndex()) {
            // Try reusing an existing child where possible to avoid re-creating views
            val existingChild = tagsLayout.getChildAt(index)
            // preferImageTags is false here, so populateTags always produces text tags.
            val view = createTagView(tag, tagsLayout, inflater, layoutRes, useSmallMargin, false, existingChild)
            view.isVisible = true
            // Only freshly inflated views are added, because a reused child already sits in the
            // layout at this index.
            if (existingChild == null) {
                tagsLayout.addView(view)
            }
            shownCount++
            // Logic: 1 row = 4 items, 2 rows = 2 items
            if ((index == 1 && maxRows == 2 && showOverflowCount) || (index == 3 && maxRows == 1 && showOverflowCount)) {
                // With overflow counting on, this stops after the 2nd tag when maxRows is 2 and
                // after the 4th when maxRows is 1. Any other maxRows value shows every tag.
                break
            }
        }

        // Hide any extra views from previous bindings
        for (i in shownCount until tagsLayout.childCount) {
            // Leftover children are hidden rather than removed, so a later bind with more tags can
            // reuse them.
            tagsLayout.getChildAt(i)?.isVisible = false
        }

        // The count covers the tags past the two shown. For example, 5 tags with maxRows 2 adds
        // "+3".
        if (tags.size > 2 && maxRows == 2 && showOverflowCount) {
            placeCountTag(tagsLayout, createCountTag(tagsLayout, inflater, tags.size - 2, layoutRes), shownCount)
        }
        // For example, 7 tags with maxRows 1 shows four tags and adds "+3".
        if (tags.size > 4 && maxRows == 1 && showOverflowCount) {
            placeCountTag(tagsLayout, createCountTag(tagsLayout, inflater, tags.size - 4, layoutRes), shownCount)
        }
    }

    private fun placeCountTag(
        tagsLayout: FlexboxLayout,
        countTag: View,
        index: Int,
    ) {
        if (index < tagsLayout.childCount) {
            tagsLayout.removeViewAt(index)
        }
        tagsLayout.addView(countTag, index)
    }

    fun applyTagSpacing(
        tag: ZTag?,
        useSmallMargin: Boolean,
    ) {
        tag ?: return
        // Only the top margin is set here.
        if (useSmallMargin) {
            tag.setMargins(null, R.dimen.sushi_spacing_micro, null, null)
        } else {
            tag.setMargins(null, R.dimen.dimen_0, null, null)
        }
    }

    fun createTagView(
        tag: TagData,
        tagsLayout: FlexboxLayout,
        inflater: LayoutInflater,
        @LayoutRes layoutRes: Int = R.layout.healthy_meal_tag,
        useSmallMargin: Boolean = true,
        preferImageTags: Boolean = false,
        existingView: View? = null,
        layoutConfig: LayoutConfigData? = null,
        scaleType: ImageView.ScaleType? = null,
    ): View {
        val tagData =
            ZTagData.TagFactory.create(
                tagData = tag,
                backgroundColorRes = R.color.sushi_red_400,
                colorAttribute = R.attr.themeColor400,
            )

        if (!preferImageTags) {
            // A reused view is kept only if it is already a ZTag. Otherwise a new one is inflated,
            // and the cast throws if the root of layoutRes isn't a ZTag.
            val textTag = if (existingView is ZTag) existingView else inflater.inflate(layoutRes, tagsLayout, false) as ZTag
            textTag.setZTagDataWithVisibility(tagData)
            applyTagSpacing(textTag.findViewById<ZTag>(R.id.tagView), useSmallMargin)
            // Tags with a colour that isn't of type "white" get padding from layoutConfig or the
            // micro/nano defaults. Tags with no colour, or type "white", get zero padding.
            if (tag.tagColorData != null && tag.tagColorData?.type != "white") {
                textTag.setPaddingFromResources(
                    start =
                        layoutConfig?.paddingStart
                            ?: R.dimen.sushi_spacing_micro,
                    top =
                        layoutConfig?.paddingTop
                            ?: R.dimen.sushi_spacing_nano,
                    end =
                        layoutConfig?.paddingEnd
                            ?: R.dimen.sushi_spacing_micro,
                    bottom =
                        layoutConfig?.paddingBottom
                            ?: R.dimen.sushi_spacing_nano,
                )
            } else {
                textTag.setPadding(0, 0, 0, 0)
            }
            return textTag
        }

        val imageTag =
            if (existingView is ZImageTagView) {
                existingView
            } else {
                // Image tags are built in code, so layoutRes is never used on this path.
                ZImageTagView(inflater.context)
            }
        // The tag's own horizontal padding only when no layoutConfig is given (the padding below wins).
        imageTag.bindTag(tag, isHorizontalPadding = layoutConfig == null, scaleType = scaleType)
        // Image tags default to pico vertical padding, where text tags use nano.
        imageTag.setPaddingFromResources(
            start =
                layoutConfig?.paddingStart
                    ?: R.dimen.sushi_spacing_micro,
            top =
                layoutConfig?.paddingTop
                    ?: R.dimen.sushi_spacing_pico,
            end =
                layoutConfig?.paddingEnd
                    ?: R.dimen.sushi_spacing_micro,
            bottom =
                layoutConfig?.paddingBottom
                    ?: R.dimen.sushi_spacing_pico,
        )
        return imageTag
    }

    /** Inflates a tag from [R.layout.healthy_meal_tag] with [data] and returns it, or null if the inflated view isn't a [ZTag]. */
    fun inflateTag(
        data: TagData,
        layout: FlexboxLayout,
        inflater: LayoutInflater,
        removeStartSpacing: Boolean = false,
        removeEndSpacing: Boolean = false,
        applyTagSpacing: Boolean = true,
    ): ZTag? =
        (inflater.inflate(R.layout.healthy_meal_tag, layout, false) as? ZTag)?.apply {
            // If the inflated root isn't a ZTag, as? yields null, and neither data nor spacing is
            // applied.
            this.setData(data)
        }?.also { view ->
            val tagSpacing = if (applyTagSpacing) R.dimen.sushi_spacing_micro else R.dimen.dimen_0
            // Margin and padding go on the child with id tagView, not on the root. Nothing changes
            // if that child is absent.
            val tag = view.findViewById<ZTag>(R.id.tagView)
            tag?.setMargins(null, tagSpacing, null, null)
            val startPadding = if (removeStartSpacing) R.dimen.dimen_0 else R.dimen.sushi_spacing_micro
            val endPadding = if (removeEndSpacing) R.dimen.dimen_0 else R.dimen.sushi_spacing_micro
            tag?.setPaddingWithDefaults(start = startPadding, end = endPadding)
        }

    /**
     * Resolves width/height given optional sizes and an optional aspect ratio,
     * falling back to [defaultWidth] / [defaultHeight] for any dimension that isn't resolvable.
     */
    fun resolveSize(
        defaultWidth: Int,
        defaultHeight: Int,
        width: Int?,
        height: Int?,
        aspectRatio: Float?,
    ): Pair<Int, Int> {
        // Given sizes pass through DpToPx.convert before any ratio math, so the ratio works on the
        // converted values.
        var w = width?.let { DpToPx.convert(it) }
        var h = height?.let { DpToPx.convert(it) }

        if (aspectRatio != null) {
            when {
                // The ratio is width / height. Height 100 with ratio 1.5 gives width 150, and
                // toInt truncates the result.
                w == null && h != null -> w = (h * aspectRatio).toInt()
                // Width 150 with ratio 1.5 gives height 100. When both sides are given, the ratio
                // is ignored.
                h == null && w != null -> h = (w / aspectRatio).toInt()
            }
        } else {
            // Without a ratio, a single given side is copied to the other, which makes the size
            // square.
            if (w == null) w = h
            if (h == null) h = w
        }

        // When neither side resolves, each default is used on its own.
        val finalW = w ?: defaultWidth
        val finalH = h ?: defaultHeight
        return finalW to finalH
    }

    /** Dimension-only overload driven by [ImageData] (width/height/aspectRatio). */
    fun resolveImageSize(
        data: ImageData?,
        defaultWidth: Int,
        defaultHeight: Int,
    ): Pair<Int, Int> =
        resolveSize(
            defaultWidth = defaultWidth,
            defaultHeight = defaultHeight,
            width = data?.width,
            height = data?.height,
            aspectRatio = data?.aspectRatio,
        )

    /**
     * Builds a text tag reading "+count" with default spacing. For example, count 3 shows "+3".
     */
    fun createCountTag(
        tagsLayout: FlexboxLayout,
        inflater: LayoutInflater,
        count: Int,
        @LayoutRes layoutRes: Int,
    ): View =
        createTagView(
            tag = TagData(TextData("+$count"), null),
            tagsLayout = tagsLayout,
            inflater = inflater,
            layoutRes = layoutRes,
        )
}

package com.zomato.dining.commons.ui

import android.graphics.Paint
import android.graphics.Rect
import androidx.core.content.res.ResourcesCompat
import com.application.zomato.district.R
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.V3ImageTextSnippetDataType32
import com.zomato.ui.lib.utils.SnippetViewUtils

class DiningSnippetCurator {

    companion object {

        // Measures the text of every snippet in the list and gives all of them the same
        // top and bottom container heights so they line up.
        @JvmStatic
        fun setContainerHeights(snippets: MutableList<V3ImageTextSnippetDataType32>, width : Float) {

            // An empty list, or a first element that is not this type, returns before any snippet
            // gets a height.
            if ((CollectionHelper.getOrNull(0, snippets) as? V3ImageTextSnippetDataType32) == null) {
                return
            }


            val stickyVerticalPadding =
                ResourceUtils.getDimensionPixelSize(R.dimen.size24)

            // This is the width of one item when two carousel items share the given width with a
            // size_36 spacing. Title and tag wrapping are measured against it.
            val img_width =
                ViewUtils2.getCarouselItemWidth(ResourceUtils.getContext(), 2, width, ResourceUtils.getDimensionPixelSize(R.dimen.size_36)).toFloat()

            val first = CollectionHelper.getOrNull(0, snippets) as V3ImageTextSnippetDataType32

            val okraRegularFont =
                androidx.core.content.res.ResourcesCompat.c(R.font.okra_regular, ResourceUtils.getContext())

            val okraSemiboldFont =
                androidx.core.content.res.ResourcesCompat.c(R.font.okra_semibold, ResourceUtils.getContext())

            val okraBoldFont =
                androidx.core.content.res.ResourcesCompat.c(R.font.okra_bold, ResourceUtils.getContext())

            val okraMediumFont =
                androidx.core.content.res.ResourcesCompat.c(R.font.okra_medium, ResourceUtils.getContext())

            // If any of the four fonts fails to load, the method returns without setting heights
            // on any snippet.
            if (okraRegularFont == null ||
                okraSemiboldFont == null ||
                okraBoldFont == null ||
                okraMediumFont == null
            ) {
                return
            }

            val placeholderText = ResourceUtils.getString(R.string.placeholder_text)

            // Measure title to get required lines
            val titleBounds = Rect()
            val titlePer = Paint()
            // Every Paint takes its font from the first snippet only, so all snippets are sized
            // with the first one's text styles. The second argument is passed alongside the font
            // to getTextSize and getTypeface.
            titlePer.textSize = ViewUtils2.getTextSize(
                first.titleData?.font,
                24)
            titlePer.typeface = ViewUtils2.getTypeface(
                first.titleData?.font,
                24)
            titlePer.style = Paint.Style.FILL
            titlePer.getTextBounds(placeholderText, 0, placeholderText.length, titleBounds)

            val subTitle1Bounds = Rect()
            val subtitle1 = Paint()
            subtitle1.textSize = ViewUtils2.getTextSize(
                first.subtitle1Data?.font,
                43)
            subtitle1.typeface = ViewUtils2.getTypeface(
                first.subtitle1Data?.font,
                43)
            subtitle1.style = Paint.Style.FILL
            subtitle1.getTextBounds(
                placeholderText,
                0,
                placeholderText.length,
                subTitle1Bounds
            )

            val subtitle2Bounds = Rect()
            val subtitle2 = Paint()
            subtitle2.textSize = ViewUtils2.getTextSize(
                first.subtitleData?.font,
                22)
            subtitle2.typeface = ViewUtils2.getTypeface(
                first.subtitleData?.font,
                22)
            subtitle2.style = Paint.Style.FILL
            subtitle2.getTextBounds(placeholderText, 0, placeholderText.length, subtitle2Bounds)

            val subtitle3Bounds = Rect()
            val subtitle3 = Paint()
            subtitle3.textSize = ViewUtils2.getTextSize(
                first.subtitle2Data?.font,
                34)
            subtitle3.typeface = ViewUtils2.getTypeface(
                first.subtitle2Data?.font,
                34)
            subtitle3.style = Paint.Style.FILL
            subtitle3.getTextBounds(placeholderText, 0, placeholderText.length, subtitle3Bounds)

            val subtitle4Bounds = Rect()
            val subtitle4 = Paint()
            subtitle4.textSize = ViewUtils2.getTextSize(
                first.subtitle3Data?.font,
                12)
            subtitle4.typeface = ViewUtils2.getTypeface(
                first.subtitle3Data?.font,
                12)
            subtitle4.style = Paint.Style.FILL
            subtitle4.getTextBounds(placeholderText, 0, placeholderText.length, subtitle4Bounds)

            val subtitle5Bounds = Rect()
            val subtitle5 = Paint()
            subtitle5.textSize = ViewUtils2.getTextSize(
                first.subtitle4Data?.font,
                12)
            subtitle5.typeface = ViewUtils2.getTypeface(
                first.subtitle4Data?.font,
                12)
            subtitle5.style = Paint.Style.FILL
            subtitle5.getTextBounds(placeholderText, 0, placeholderText.length, subtitle5Bounds)

            val stickyTitleBounds = Rect()
            val stickyTitle = Paint()
            stickyTitle.textSize = ViewUtils2.getTextSize(
                first.topContainer?.stickyTitleData?.font,
                44)
            stickyTitle.typeface = ViewUtils2.getTypeface(
                first.topContainer?.stickyTitleData?.font,
                44)
            stickyTitle.style = Paint.Style.FILL
            stickyTitle.getTextBounds(placeholderText, 0, placeholderText.length, stickyTitleBounds)

            val bottomItemTitleBounds = Rect()
            val bottomItemTitle = Paint()
            bottomItemTitle.textSize = ViewUtils2.getTextSize(
                first.bottomContainerData?.titleData?.font,
                12)
            bottomItemTitle.typeface = ViewUtils2.getTypeface(
                first.bottomContainerData?.titleData?.font,
                12)
            bottomItemTitle.style = Paint.Style.FILL
            bottomItemTitle.getTextBounds(placeholderText, 0, placeholderText.length, bottomItemTitleBounds)

            val bottomItemSubtitleBounds = Rect()
            val bottomItemSubtitle = Paint()
            bottomItemSubtitle.textSize = ViewUtils2.getTextSize(
                first.bottomContainerData?.subtitleData?.font,
                12)
            bottomItemSubtitle.typeface = ViewUtils2.getTypeface(
                first.bottomContainerData?.subtitleData?.font,
                12)
            bottomItemSubtitle.style = Paint.Style.FILL
            bottomItemSubtitle.getTextBounds(placeholderText, 0, placeholderText.length, bottomItemSubtitleBounds)

            // This is computed before the loop. It only decides which branch the second pass takes
            // for each snippet.
            val hasAnyStickyHeader = snippets.any { item ->
                item.topContainer != null
            }

            // Int.MIN_VALUE lets the first maxOf take that snippet's height. For maxStickyHeight
            // it stays unchanged if no snippet sets a sticky header height.
            var maxStickyHeight = Int.MIN_VALUE
            var maxBottomContainerHeight = Int.MIN_VALUE

            for (sp in snippets) {
                val stickyHeaderText = sp.topContainer?.stickyTitleData?.text
                // Other text blocks are not measured. A non-blank text is assumed to fill its
                // maxLines, or 1 when unset, and a blank or missing text counts as 0 lines.
                val stickyTitleLines = if (!stickyHeaderText.isNullOrBlank()) {
                    sp.topContainer?.stickyTitleData?.maxLines ?: 1
                } else 0

                val bottomItemTitleText = sp.bottomContainerData?.titleData?.text
                val bottomItemTitleLines = if (!bottomItemTitleText.isNullOrBlank()) {
                    sp.bottomContainerData?.titleData?.maxLines ?: 1
                } else 0

                val bottomItemSubtitleText = sp.bottomContainerData?.subtitleData?.text
                val bottomItemSubtitleLines = if (!bottomItemSubtitleText.isNullOrBlank()) {
                    sp.bottomContainerData?.subtitleData?.maxLines ?: 1
                } else 0

                // Only the main title is measured against the real text, using the image width.
                // The result is capped at the title's maxLines, or 3 when unset.
                val mainTitleMaxLines = sp.titleData?.maxLines ?: 3
                val mainTitleLines = minOf(SnippetViewUtils.getLineCount(
                    ResourceUtils.getContext(),
                    listOf(AndroidUtils.toNonNullString(sp.titleData?.text)),
                    ResourceUtils.getDimension(R.dimen.size24),
                    ViewUtils2.getTypeface(
                        first.titleData?.font,
                        24) ?: okraMediumFont,
                    ViewUtils2.getTextSize(
                        first.titleData?.font,
                        24),
                    img_width
                ), mainTitleMaxLines)

                val subtitle1Lines = if (!sp.subtitle1Data?.text.isNullOrBlank()) {
                    sp.subtitle1Data?.maxLines ?: 1
                } else 0

                val subtitle2Lines = if (!sp.subtitleData?.text.isNullOrBlank()) {
                    sp.subtitleData?.maxLines ?: 1
                } else 0

                val subtitle3Lines = if (!sp.subtitle2Data?.text.isNullOrBlank()) {
                    sp.subtitle2Data?.maxLines ?: 1
                } else 0

                val subtitle4Lines = if (!sp.subtitle3Data?.text.isNullOrBlank()) {
                    sp.subtitle3Data?.maxLines ?: 1
                } else 0

                val subtitle5Lines = if (!sp.subtitle4Data?.text.isNullOrBlank()) {
                    sp.subtitle4Data?.maxLines ?: 1
                } else 0

                // Each block's height is one line's height (descent minus ascent) times its line
                // count. For example, ascent -20 and descent 6 give 26 px per line, so 2 lines
                // give 52 px.
                val stickyTitleHeight = ((stickyTitle.fontMetrics.descent - stickyTitle.fontMetrics.ascent)*stickyTitleLines).toFloat()
                val bottomItemTitleHeight = ((bottomItemTitle.fontMetrics.descent - bottomItemTitle.fontMetrics.ascent) * bottomItemTitleLines).toFloat()
                val bottomItemSubtitleHeight = ((bottomItemSubtitle.fontMetrics.descent - bottomItemSubtitle.fontMetrics.ascent) * bottomItemSubtitleLines).toFloat()
                val mainTitleHeight = ((titlePer.fontMetrics.descent - titlePer.fontMetrics.ascent)*mainTitleLines).toFloat()
                val subtitle1Height = ((subtitle1.fontMetrics.descent - subtitle1.fontMetrics.ascent)*subtitle1Lines).toFloat()
                val subtitle2Height = ((subtitle2.fontMetrics.descent - subtitle2.fontMetrics.ascent)*subtitle2Lines).toFloat()
                val subtitle3Height = ((subtitle3.fontMetrics.descent - subtitle3.fontMetrics.ascent)*subtitle3Lines).toFloat()
                val subtitle4Height = ((subtitle4.fontMetrics.descent - subtitle4.fontMetrics.ascent)*subtitle4Lines).toFloat()
                val subtitle5Height = ((subtitle5.fontMetrics.descent - subtitle5.fontMetrics.ascent)*subtitle5Lines).toFloat()

                // A top image alone reserves dimen_12, regardless of the image's own size.
                val topContainerHeight = if(sp.topContainer?.image == null) 0.0f else ResourceUtils.getDimension(R.dimen.dimen_12)
                var stickyHeaderHeight = 0.0f
                // A sticky header gets height only when the snippet has a top image or a sticky
                // title. It is the taller of the two plus size_38.
                if(maxOf(topContainerHeight,stickyTitleHeight) > 0) {
                    stickyHeaderHeight = maxOf(topContainerHeight,stickyTitleHeight) + ResourceUtils.getDimension(R.dimen.size_38)
                    // This is overwritten per snippet, not compared, so it ends up holding the
                    // value from the last snippet that has a sticky header.
                    maxStickyHeight = stickyHeaderHeight.toInt()
                }
                // The image height is derived as width over aspect ratio, minus dimen_16. For
                // example, a width of 300 and a ratio of 1.5 give 200 minus dimen_16.
                val mainBodyTopPadding = sp.image?.aspectRatio?.let { (img_width / it.toFloat()) - ResourceUtils.getDimension(R.dimen.dimen_16) } ?: 0.0f

                val topPadding = if(sp.image != null) ResourceUtils.getDimension(R.dimen.size_8) + mainBodyTopPadding else 0.0f

                // This is Int pixel sizes, unlike the Float dimensions around it. It is widened
                // when summed.
                val topTagsHeight = if(sp.topTags != null) ResourceUtils.getDimensionPixelSize(R.dimen.size_20) + ResourceUtils.getDimensionPixelSize(R.dimen.size14) else 0

                val titlePadding = if(sp.titleData!= null) ResourceUtils.getDimension(R.dimen.size_8)+mainTitleHeight else 0.0f

                val subTitlePadding = if(sp.subtitleData!= null) ResourceUtils.getDimension(R.dimen.dimen_10)+subtitle2Height else 0.0f

                // A section header uses its image height when set, or size_12 otherwise, plus
                // size_12 spacing.
                val sectionHeaderPadding = if(sp.sectionHeader!= null) (sp.sectionHeader?.image?.height?.toFloat() ?: ResourceUtils.getDimension(R.dimen.size_12)) + ResourceUtils.getDimension(R.dimen.size_12) else 0.0f

                var baseTagTxt = ""

                // All tag texts are joined into one string so their combined wrapping can be
                // measured as a single line count.
                for(i in 0 until (sp.bottomTags?.size ?: 0)){
                    baseTagTxt += (sp.bottomTags?.let { CollectionHelper.getOrNull(i, it) } as? TagData)?.tagText?.text
                }

                // The tag line count is never below 1. Each line is then charged size_30 in
                // bottomTagPadding.
                val tagLines = maxOf(SnippetViewUtils.getLineCount(
                    ResourceUtils.getContext(),
                    listOf(baseTagTxt),
                    ResourceUtils.getDimension(R.dimen.size_30) * (sp.bottomTags?.size ?: 1),
                    okraRegularFont,
                    ResourceUtils.getDimension(R.dimen.sushi_textsize_200),
                    img_width - ResourceUtils.getDimension(R.dimen.size24)
                ),1)

                val bottomTagPadding = if(sp.bottomTags != null) ResourceUtils.getDimension(R.dimen.size_8)+ ResourceUtils.getDimension(R.dimen.size_30)*(tagLines) else 0.0f

                val subtitle1Padding = if(sp.subtitle1Data != null) ResourceUtils.getDimension(R.dimen.size_8)+subtitle1Height else 0.0f

                val subtitle2Padding = if(sp.subtitle2Data != null) ResourceUtils.getDimension(R.dimen.dimen_12)+subtitle3Height else 0.0f

                var subtitle3Padding = if(sp.subtitle3Data != null) ResourceUtils.getDimension(R.dimen.dimen_2)+subtitle4Height else 0.0f

                var subtitle4Padding = if(sp.subtitle4Data != null) ResourceUtils.getDimension(R.dimen.dimen_2)+subtitle5Height else 0.0f

                // Only one of subtitle3 and subtitle4 takes space, subtitle3 first
                if(subtitle3Padding > 0) subtitle4Padding = 0.0f
                // This runs after the previous check, so when both subtitle3 and subtitle4 are
                // present, subtitle3 keeps its space and subtitle4 gets none.
                if(subtitle4Padding > 0) subtitle3Padding = 0.0f


                // The +1 pads the sum before toInt() truncates. For example, 199.4 becomes 200
                // rather than 199.
                val totalBottomCarouselHeight = (topPadding + topTagsHeight + titlePadding +
                    (bottomTagPadding) + subTitlePadding + subtitle1Padding + subtitle2Padding + subtitle3Padding +
                    subtitle4Padding + sectionHeaderPadding + 0.0f + 1).toInt()

                // dimen_16 is added once per snippet below the summed blocks.
                val totalBottomHeight = totalBottomCarouselHeight + ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16)
                if(sp.topContainer != null)
                    // A snippet with a top container counts its sticky header in its total, so the
                    // maximum compares full heights across snippets.
                    maxBottomContainerHeight = maxOf(maxBottomContainerHeight,totalBottomHeight+ stickyHeaderHeight.toInt())
                else maxBottomContainerHeight = maxOf(maxBottomContainerHeight,totalBottomHeight)
            }

            // This second pass runs only after every snippet is measured, because each snippet's
            // heights depend on the maximum over the whole list.
            for (sp in snippets) {
                if (hasAnyStickyHeader) {
                    if (sp.topContainer != null) {
                        // For snippets with a top container, top plus bottom equals
                        // maxBottomContainerHeight.
                        sp.topContainerHeight = maxStickyHeight
                        sp.bottomContainerHeight = (maxBottomContainerHeight - maxStickyHeight)
                    } else {
                        sp.topContainerHeight = 0
                        // When other snippets have sticky headers, a snippet without one drops its
                        // top container and loses stickyVerticalPadding from the shared height.
                        sp.bottomContainerHeight = (maxBottomContainerHeight - stickyVerticalPadding)
                    }
                } else {
                    sp.topContainerHeight = 0
                    // Without any sticky header in the list, every snippet gets the full shared
                    // maximum as its bottom height.
                    sp.bottomContainerHeight = (maxBottomContainerHeight)
                }
            }
        }

    }
}

package com.zomato.dining.commons.ui

import android.graphics.Paint
import android.graphics.Rect
import androidx.core.content.res.ResourcesCompat
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.toNonNullString
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetDataType23
import com.zomato.ui.lib.utils.SnippetViewUtils

/*
 * Works out the heights and spacing of the image-text snippets in a list.
 */
object DiningSnippetCurator {
    @JvmField
    val items = ArrayList<Any>()

    @JvmStatic
    fun applyLayoutHeights(diningSearchList: List<UniversalRvData>) {
        val firstItem = diningSearchList.getOrNull(0)
        // Lists that do not start with a type-23 snippet are left untouched, including empty
        // lists.
        if (firstItem !is V2ImageTextSnippetDataType23) { return }

        val sw        = ViewUtils2.getItemWidth(ResourceUtils.getContext(), 2, ViewUtils2.getResourceFloat(R.dimen.items_per_screen_v2_image_text_type_23, ResourceUtils.getContext()), 0, null, 28)
        val boxWidth = sw - ResourceUtils.getDimension(R.dimen.v2_23_item_image_description_padding).toFloat()

        // The container heights are only worked out when all fonts are available
        run heights@{
        // If any font cannot be loaded, the whole height block is skipped and maxContainerHeight
        // stays unset, but the image spacing below still runs.
        val okraRegular  = ResourcesCompat.c(R.font.okra_regular, ResourceUtils.getContext()) ?: return@heights
        val okraSemibold = ResourcesCompat.c(R.font.okra_semibold, ResourceUtils.getContext()) ?: return@heights
        val okraMedium   = ResourcesCompat.c(R.font.okra_medium, ResourceUtils.getContext()) ?: return@heights

        // Starts at Int.MIN_VALUE so the first item always replaces it; the list is non-empty here
        // because the first item exists.
        var maxTemplateHeight = Int.MIN_VALUE
        // Bounds of a short sample text give the line height of each text style
        val sampleText = diningSearchList.filterIsInstance<V2ImageTextSnippetDataType23>().firstOrNull()?.titleData?.text?.take(3) ?: ResourceUtils.getString(R.string.zomato)

        val boundsNormal  = Rect()
        val textPaint1    = Paint().apply {
            textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_400).toFloat()
            typeface = okraSemibold; style = Paint.Style.FILL
        }
        // Measuring only the first three characters gives the height of one line in this style,
        // which is then multiplied by the line count.
        textPaint1.getTextBounds(sampleText, 0, sampleText.length, boundsNormal)

        val boundsHeaderData  = Rect()
        val textHeaderDataPaint    = Paint().apply {
            textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_300).toFloat()
            typeface = okraRegular; style = Paint.Style.FILL
        }
        textHeaderDataPaint.getTextBounds(sampleText, 0, sampleText.length, boundsHeaderData)

        val boundsSubtitleData  = Rect()
        val textSubtitleDataPaint    = Paint().apply {
            textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_200).toFloat()
            typeface = okraRegular; style = Paint.Style.FILL
        }
        textSubtitleDataPaint.getTextBounds(sampleText, 0, sampleText.length, boundsSubtitleData)

        val boundsTags  = Rect()
        val textTagsPaint    = Paint().apply {
            textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_100).toFloat()
            typeface = okraMedium; style = Paint.Style.FILL
        }
        textTagsPaint.getTextBounds(sampleText, 0, sampleText.length, boundsTags)
        val boundsTagsNew  = Rect()
        val textNewTagsPaint    = Paint().apply {
            textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_100).toFloat()
            typeface = okraMedium; style = Paint.Style.FILL
        }
        textNewTagsPaint.getTextBounds(sampleText, 0, sampleText.length, boundsTagsNew)

        val boundsBottomTag  = Rect()
        val textBottomTagPaint    = Paint().apply {
            textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_100).toFloat()
            typeface = okraMedium; style = Paint.Style.FILL
        }
        textBottomTagPaint.getTextBounds(sampleText, 0, sampleText.length, boundsBottomTag)

        // The casts assume every element is V2ImageTextSnippetDataType23; only the first item was
        // checked, so a mixed list throws ClassCastException here.
        val hasImage = diningSearchList.any { !(it as V2ImageTextSnippetDataType23).imageData?.url.isNullOrEmpty() }
        val hasDiscountTag = diningSearchList.any { (it as V2ImageTextSnippetDataType23).subtitle4Data?.text?.isNotBlank() == true }
        diningSearchList.forEach { item ->
            val item = item as V2ImageTextSnippetDataType23
            val tagsHeight = if (item.leftTag != null) { ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_15) + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini) } else 0

            // The title takes the smaller of its max lines (default 2) and the lines its text
            // needs at boxWidth, so a short title reserves one line, not two.
            val titleLines = (item.titleData?.maxLines ?: 2)
                .coerceAtMost(SnippetViewUtils.getTextLineCount(ResourceUtils.getContext(), listOf(item.titleData?.text.toNonNullString()), 0.0f, okraSemibold, ResourceUtils.getDimension(R.dimen.sushi_textsize_400), boxWidth))
            val subtitleLines = if (item.subtitle2Data != null) {
                // A blank subtitle reserves no lines, and subtitle2Data replaces subtitleData
                // whenever it is present, even if its text is blank.
                if(item.subtitle2Data?.text?.isBlank() == true) 0 else item.subtitle2Data?.maxLines ?: 1
            } else {
                if(item.subtitleData?.text?.isBlank() == true) 0 else item.subtitleData?.maxLines ?: 1
            }
            val titleHeight = (boundsNormal.height() * titleLines) + ResourceUtils.getDimensionPixelOffset(R.dimen.size_4)
            // The nano gap is only added when the subtitle takes space, so a missing subtitle adds
            // nothing.
            val subtitleHeight = (boundsHeaderData.height() * subtitleLines).let { if (it != 0) it + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano) else it }
            // Text over 80 characters is cut to 80 before measuring, which bounds the line-count
            // call; the result is still capped by maxLines.
            val subtitle4Text = if ((item.subtitle4Data?.text?.toNonNullString()?.length ?: 0) > 80) item.subtitle4Data?.text?.take(80) ?: ""
            else item.subtitle4Data?.text?.toNonNullString() ?: ""
            val subtitleLines2 = (item.subtitle4Data?.maxLines ?: 2)
                .coerceAtMost(SnippetViewUtils.getTextLineCount(ResourceUtils.getContext(), listOf(subtitle4Text), 0.0f, okraRegular, ResourceUtils.getDimension(R.dimen.sushi_textsize_200), boxWidth))
            val subtitleHeight2 =
                boundsSubtitleData.height() * subtitleLines2 + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)

            val tagsHeight2 =
                (if(item.tags2.isNullOrEmpty()) 0 else ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) + ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_10)) +
                        (if (item.ratingData != null) ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra) + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini) + (if(item.tags.isNullOrEmpty()) 0 else ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_14))
                        else if (!item.tags.isNullOrEmpty()) { ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro) + ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_10) } else 0)

            val tagsHeight2Nu = (boundsTags.height() * (if(item.subtitle6Data?.text?.isBlank() == true) 0 else item.subtitle6Data?.maxLines ?: 1))
                .let { if (it != 0) it + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini) else it }
            val tagsHeight3Nu = (boundsTagsNew.height() * (if(item.subtitle7Data?.text?.isBlank() == true) 0 else item.subtitle7Data?.maxLines ?: 1))
                .let { if (it != 0) it + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini) else it }

            val bottomTagsHeight = (boundsBottomTag.height() * (if(item.subtitle5Data?.text?.isBlank() == true) 0 else item.subtitle5Data?.maxLines ?: 1)).let {
                // The extra base spacing applies only when the item shows an image, because the
                // bottom tag then sits under it.
                if (it != 0) it + (if(!item.imageData?.url.isNullOrEmpty()) ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) else 0) + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro) else it
            }
            val imageHeight = if (!item.imageData?.url.isNullOrEmpty()) ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_115) else ResourceUtils.getDimensionPixelOffset(R.dimen.size32)
            // The image column is compared against the text column below, so the taller of the two
            // decides the row height.
            val imageHeight2 =  if(imageHeight == 0) 0 else  bottomTagsHeight+imageHeight + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

            val height = tagsHeight + titleHeight + subtitleHeight + subtitleHeight2 + tagsHeight2 + tagsHeight2Nu + tagsHeight3Nu + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
            // Every item gets the height of the tallest one so all cards in the row line up.
            maxTemplateHeight = maxOf(maxTemplateHeight, maxOf(height + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base), imageHeight2))
        }
        // Without any image or discount tag in the list, a smaller padding is used, and
        // bufferAdded gets the mini spacing instead of this value.
        val heightDivisor = (if(!hasImage && !hasDiscountTag) ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto) + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) else ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) + ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_10))
        diningSearchList.forEach { it as V2ImageTextSnippetDataType23
            it.maxContainerHeight = maxTemplateHeight + heightDivisor
            it.bufferAdded = if(!hasImage && !hasDiscountTag) ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini) else heightDivisor }
        }
        if(diningSearchList.isEmpty()) { return }
        // Default used when the image has neither width nor height; e.g. width 100dp with aspect
        // ratio 2 gives 50dp in px.
        var imageHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.v2_23_image_container_new_width)
        diningSearchList.firstOrNull { it is V2ImageTextSnippetDataType23 && !it.imageData?.url.isNullOrEmpty() }?.let {
            val imageRatio = it as? V2ImageTextSnippetDataType23
            val aspectRatio = imageRatio?.imageData?.aspectRatio
            if (!imageRatio?.imageData?.url.isNullOrEmpty()) {
                val width = imageRatio?.imageData?.width?.let { ViewUtils2.dpToPx(it) } ?: imageHeight
                // A positive aspect ratio wins over the explicit height; zero or negative is
                // ignored to avoid dividing by it.
                imageHeight = if (aspectRatio != null && aspectRatio > 0) (width / aspectRatio).toInt()
                else imageRatio?.imageData?.height?.let { ViewUtils2.dpToPx(it) } ?: imageHeight
            } else { imageHeight = 0 }
            diningSearchList.map { it as? V2ImageTextSnippetDataType23 }.forEach {
                // Items without an image get a blank spacer the height of the first image, so
                // their text lines up with cards that have images.
                it?.showDummySpacingView = it?.imageData?.url.isNullOrEmpty()
                it?.dummySpacingViewHeight = imageHeight
            }
        }
    }
}

/*
 * Converts a HistogramSnippetType1 proto into the EdHistogramSnippetDataType1 model that
 * EdHistogramSnippetType1 binds. convert maps the title and button, builds one
 * HistogramSnippetItemData per proto item in proto order, and passes the separator and rating
 * through unchanged. An empty item list or an empty color list becomes null rather than an empty
 * collection, so consumers only test for null. After building the model, convert hands it and the
 * proto's tracking data to dispatchTrackingData, then returns it.
 */
package com.application.zomato.eduikit.histogram.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.dispatchTrackingData
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toTagData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.HistogramSnippetType1
import com.quavaren.snippetregistrykt.protos.RatingData
import com.quavaren.snippetregistrykt.protos.SeparatorData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.dpToPxInt
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every field defaults to null; a null field means the proto gave nothing for that part, or gave
 * an empty item list.
 */
data class EdHistogramSnippetDataType1 (
    val titleData: ZTextData? = null,
    val buttonData: ButtonData? = null,
    val itemList: List<HistogramSnippetItemData>? = null,
    val separatorData: SeparatorData? = null,
    val ratingData: RatingData? = null
) : DTBaseSnippetData(), UniversalRvData {

    data class HistogramSnippetItemData (
        val titleData: ZTextData? = null,
        val tagData: TagData? = null,
        val progressBarData: ProgressBarData? = null,
    )

    /**
     * progress holds the dpToPxInt result of the proto value, not the raw number; progressColor is
     * null when the proto listed no colors.
     */
    data class ProgressBarData(
        val progress: Int? = null,
        val progressColor: GradientColorData? = null,
        val progressBarBgColor: ColorData? = null
    )

    companion object {
        /**
         * Never returns null; a proto with no optional parts yields a model whose fields are all
         * null.
         */
        fun convert(snippetData: HistogramSnippetType1): EdHistogramSnippetDataType1 {
            val titleData = snippetData.title?.let {
                it.toZTextData()
            }

            val buttonData = snippetData.button?.let {
                it.toButtonData()
            }

            // The loop below appends to this list in proto order; if nothing is appended, it is
            // replaced by null when the model is built.
            val itemList = arrayListOf<HistogramSnippetItemData>()
            snippetData.items.map {
                val titleData = it.title.toZTextData()
                // right_tag is optional, so tagData stays null when the proto has none.
                val tagData = it.right_tag?.let { tagData ->
                    tagData.toTagData()
                }
                // Colors are converted one by one, in order, into the list behind the gradient;
                // for example, two proto colors give a GradientColorData over both, and zero
                // colors give a null progressColor.
                val progressBar = it.progress_bar?.let { progressBar ->
                    val progressColors = arrayListOf<ColorData>()
                    progressBar.progress_colors.forEach { color ->
                        progressColors.add(color.toColorData())
                    }
                    ProgressBarData(
                        progress = progressBar.progress.dpToPxInt(),
                        progressColor = if (progressColors.size > 0) GradientColorData(progressColors) else null,
                        progressBarBgColor = progressBar.bg_color?.toColorData()
                    )
                }
                itemList.add(HistogramSnippetItemData(
                    titleData = titleData,
                    tagData = tagData,
                    progressBarData = progressBar
                ))
            }

            // itemList is passed as null when empty, so EdHistogramSnippetType1.setItemsContainer
            // hides its container instead of showing an empty one.
            val snippetDataType1 = EdHistogramSnippetDataType1(
                titleData = titleData,
                buttonData = buttonData,
                itemList = if (itemList.size > 0) itemList else null,
                separatorData = snippetData.separator,
                ratingData = snippetData.rating_tag
            )

            // Runs after construction so dispatchTrackingData receives the finished instance;
            // tracking_data is null when snippet_common_data is absent.
            dispatchTrackingData(
                universalRvData = snippetDataType1,
                trackingData = snippetData.snippet_common_data?.tracking_data
            )

            return snippetDataType1
        }
    }
}

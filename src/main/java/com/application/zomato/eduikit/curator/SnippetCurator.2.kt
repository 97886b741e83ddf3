package com.application.zomato.eduikit.curator

import com.application.zomato.eduikit.billboardsnippets.type1.EdBillBoardSnippetDataType1
import com.application.zomato.eduikit.billboardsnippets.type2.EdBillBoardSnippetDataType2
import com.application.zomato.eduikit.billboardsnippets.type3.EdBillBoardSnippetDataType3
import com.application.zomato.eduikit.mediasnippet.base.MediaDataMapper
import com.application.zomato.eduikit.spotlightsnippet.type5.MediaStubData
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toGradientColorData
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.BillboardSnippet
import com.quavaren.snippetregistrykt.protos.Button
import com.quavaren.snippetregistrykt.protos.ItemSpacing
import com.quavaren.snippetregistrykt.protos.LayoutType
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.quavaren.snippetregistrykt.protos.SnippetType
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

open class SnippetCurator {
    companion object {

        private var instance: SnippetCurator? = null

        fun getInstance(): SnippetCurator {
            // Lazily creates one shared instance on first call. The check and the assignment are
            // not synchronized, so concurrent first calls can each build their own instance.
            return instance ?: SnippetCurator().also { instance = it }
        }

       }

    private var enabled: Boolean = true

    private fun addWithSpacing(
            list: ArrayList<UniversalRvData>, response: SnippetResponse,
            spacingStrategy: GridSpacingStrategy = response.snippet_config.let {
                // Top, left and right fall back when null or empty, but bottom falls back only
                // when null, so an empty bottom string is kept as given. Left and right default to
                // "16", top to "".
                ItemSpacing(
                        top = it?.snippet_spacing?.top?.takeIf { it.isNotEmpty() } ?: "",
                        bottom = it?.snippet_spacing?.bottom ?: "",
                        left = it?.snippet_spacing?.left?.takeIf { it.isNotEmpty() } ?: "16",
                        right = it?.snippet_spacing?.right?.takeIf { it.isNotEmpty() } ?: "16")
            }.let { spacing ->
                when (response.layout_config?.layout_type) {
                    LayoutType.LAYOUT_TYPE_HORIZONTAL_RV -> ParentSpacingGridResolver(spacing)
                    LayoutType.LAYOUT_TYPE_GRID -> DefaultSpacingResolver
                    LayoutType.LAYOUT_TYPE_HORIZONTAL_CARD -> FixedSpacingResolver(spacing)
                    LayoutType.LAYOUT_TYPE_WRAP_CONTENT_GRID -> WrapContentGridSpacingResolver()
                    else -> DefaultSpacingResolver
                }
            }) {
        // The spacing strategy is evaluated from the response before this call, so callers that
        // pass only the list and response get the layout-based default.
        applyRadiiAndIdentity(list, response, spacingStrategy, null) }



    fun curateLayouts(
        responses: List<SnippetResponse>?,
        enabled: Boolean = true): ArrayList<UniversalRvData> {
        // The flag is stored on the instance and stays set after this call, so it also affects
        // later calls on the shared instance that do not pass it.
        this.enabled = enabled
        val list = ArrayList<UniversalRvData>()
        // A null response list gives an empty result. Responses are handled in order, each
        // appending its rows to the same list.
        responses?.forEach { response ->
            try { when (response.layout_config?.layout_type) {
                LayoutType.LAYOUT_TYPE_HORIZONTAL_RV -> addHorizontalRv(response, list)
                LayoutType.LAYOUT_TYPE_GRID -> addGridItems(response, list)
                LayoutType.LAYOUT_TYPE_HORIZONTAL_CARD ->
                    if (response.layout_config?.is_circular == true) addCircularHorizontalRv(response, list)
                    else addHorizontalCardRv(response, list)
                LayoutType.LAYOUT_TYPE_STAGGERED_RV -> addStaggeredHorizontal(response, list)
                LayoutType.LAYOUT_TYPE_WRAP_CONTENT_GRID -> addGridSnippet(response, list)
                LayoutType.LAYOUT_TYPE_PAGER -> addPagerCarousel(response, list)
                else -> {

                }
            } } catch (e: Exception) {}
        }
        return list
    }


    /**
     * Returns null for a null snippet or any snippet type other than the three billboard types.
     * Tracking data is attached to each built item.
     */
    fun toUniversalRvData(snippet: BillboardSnippet?): UniversalRvData? = when (snippet?.layout_config?.snippet_type) {
        SnippetType.BILLBOARD_SNIPPET_TYPE1 -> EdBillBoardSnippetDataType1(
            title = snippet?.billboard_snippet_type_1?.title?.toZTextData(),
            // A text-type subtitle button replaces the subtitle and yields no button data
            subTitle = when (snippet?.billboard_snippet_type_1?.subtitle_button?.type) {
                // With a text-type subtitle button, the button's text, color and suffix icon
                // become a single-line subtitle, and the plain subtitle field is ignored.
                Button.ButtonType.TEXT -> ZTextData.build(23,
                    textData = TextData(snippet?.billboard_snippet_type_1?.subtitle_button?.text,
                        snippet?.billboard_snippet_type_1?.subtitle_button?.color?.toColorData(),
                        suffixIconData = snippet?.billboard_snippet_type_1?.subtitle_button?.suffix_icon?.toIconData()),
                    maxLines = 1)
                else -> snippet?.billboard_snippet_type_1?.subtitle?.toZTextData()
            },
            backgroundImage = snippet?.billboard_snippet_type_1?.bg_image?.toImageData(),
            gradientData = snippet?.billboard_snippet_type_1?.gradient?.toGradientColorData(null),
            backgroundColor = snippet?.billboard_snippet_type_1?.bg_color?.toColorData(),
            actionItemData = snippet?.billboard_snippet_type_1?.click_action?.toActionItemData(),
            aspectRatio = snippet?.billboard_snippet_type_1?.aspect_ratio,
            shouldAddBlur = snippet?.billboard_snippet_type_1?.should_add_blur,
           buttonData = when (snippet?.billboard_snippet_type_1?.subtitle_button?.type) {
                // Must mirror the subtitle choice above, so a text-type button is not also
                // rendered as a button. The button's click action is still mapped into
                // buttonActionData.
                Button.ButtonType.TEXT -> null
                else -> snippet?.billboard_snippet_type_1?.subtitle_button?.toButtonData(textType = 40)
            },
            buttonActionData = snippet?.billboard_snippet_type_1?.subtitle_button?.click_action?.toActionItemData()
        ).apply { TrackingUtils.attachTracking(this, snippet?.billboard_snippet_type_1?.snippet_common_data?.tracking_data) }

        SnippetType.BILLBOARD_SNIPPET_TYPE2 -> EdBillBoardSnippetDataType2(
            titleData = snippet?.billboard_snippet_type_2?.title?.toZTextData(),
            subTitleData = snippet?.billboard_snippet_type_2?.subtitle?.toZTextData(),
            imageData = snippet?.billboard_snippet_type_2?.image?.toImageData(),
            clickData = snippet?.billboard_snippet_type_2?.click_action?.toActionItemData()
        ).apply { TrackingUtils.attachTracking(this, snippet?.billboard_snippet_type_2?.snippet_common_data?.tracking_data) }

        SnippetType.BILLBOARD_SNIPPET_TYPE3 -> EdBillBoardSnippetDataType3(
                stubData = MediaStubData(
                        mediaData = snippet?.billboard_snippet_type_3?.media?.let { MediaDataMapper.fromMedia(it, null) }),
                actionData = snippet?.billboard_snippet_type_3?.click_action?.toActionItemData()
        ).apply { TrackingUtils.attachTracking(this, snippet?.billboard_snippet_type_3?.snippet_common_data?.tracking_data) }

        else -> null
    }

}

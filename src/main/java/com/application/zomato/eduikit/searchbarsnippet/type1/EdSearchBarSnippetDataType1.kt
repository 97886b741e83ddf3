/*
 * Builds the search bar snippet's UI model from a SearchbarSnippet message. The Factory converts
 * each optional nested message with shared converters and leaves a field null when that message is
 * absent. It then attaches common, search and error tracking data to the new instance.
 */
package com.application.zomato.eduikit.searchbarsnippet.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.EdBaseTrackingData
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.SearchbarSnippet
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdSearchBarSnippetDataType1(
    val errorTitleData: ZTextData? = null,
    val placeholder: String? = null,
    val rightButtonData: ButtonData? = null,
    val borderColor: ColorData? = null,
    val clickAction: ActionItemData? = null,
    val isSearchBarEnabled: Boolean = true,
    val isCapsOn: Boolean? = null,
    var searchTrackingData: EdBaseTrackingData? = null,
    var errorTrackingData: EdBaseTrackingData? = null
) : DTBaseSnippetData(), UniversalRvData {

    companion object Factory {
        fun create(snippetData: SearchbarSnippet): EdSearchBarSnippetDataType1 {
            // Arguments are positional and must follow the constructor's order; the two tracking
            // fields are left null here and are filled in apply.
            return EdSearchBarSnippetDataType1(
                snippetData.error_title?.let { SnippetDataConverter.toZTextData(it) },
                snippetData.placeholder,
                snippetData.right_button?.let{
                    SnippetDataConverter.toButtonData(it)
                },
                snippetData.border_color?.let { SnippetDataConverter.toColorData(it) },
                snippetData.click_action?.let { ClickActionMapper.toActionItemData(it) },
                !snippetData.is_search_on_tap_disabled,
                snippetData.is_caps_enabled
            ).apply {
                TrackingUtils.setCommonTrackingData(this, snippetData.snippet_common_data?.tracking_data)
                // Search and error tracking each get their own new EdBaseTrackingData, so both
                // fields are always non-null on an instance returned by create.
                searchTrackingData = EdBaseTrackingData().apply {
                    TrackingUtils.populateTrackingData(this,snippetData.search_tracking)
                }
                errorTrackingData = EdBaseTrackingData().apply {
                    TrackingUtils.populateTrackingData(this,snippetData.error_tracking)
                }
            }
        }
    }

}

package com.zomato.ui.lib.organisms.snippets.filters.type1

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A collapsible filter section: a title row with a right icon or button, and its radio options
 * under it while expanded. isRendered records whether the options were already laid out.
 */
open class FilterDataType1 : BaseSnippetData(), UniversalRvData {
    var titleData: TextData? = null
    var rightIcon: IconData? = null
    var rightButton: ButtonData? = null
    var bgColor: ColorData? = null
    var cornerRadius: Float? = null
    var content: Content? = null
    var isExpanded: Boolean? = null
    var isRendered: Boolean? = null
    var sectionId: String? = null

    /** The radio options of the section. */
    data class Content(
        val items: List<FilterType1RadioItemData>? = null,
    ) : Serializable
}

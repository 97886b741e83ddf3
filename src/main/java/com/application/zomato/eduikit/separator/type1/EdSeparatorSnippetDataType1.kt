/*
 * Holds the colour and the integer type of a separator row. The companion create builds it from a
 * proto item and converts the proto enum into the type value that EdSeparatorSnippetView passes to
 * ZSeparator.
 */
package com.application.zomato.eduikit.separator.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.toColorData
import com.quavaren.snippetregistrykt.protos.SeparatorSnippetType1
import com.quavaren.snippetregistrykt.protos.SeparatorType
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdSeparatorSnippetDataType1(
    val separatorColor: ColorData? = null,
    val separatorType: Int? = null
): DTBaseSnippetData(), UniversalRvData {

    companion object {
        fun create(snippetData: SeparatorSnippetType1.Item): EdSeparatorSnippetDataType1 {
            return EdSeparatorSnippetDataType1(
                snippetData.separator_color?.toColorData(),
               // Proto separator type to the ZSeparator type value
               when(snippetData.separator_type) {
                    // Only dashed and dotted have their own values. Any other value, including an
                    // unset type, falls through to 0. For example, SEPARATOR_TYPE_DOTTED becomes
                    // 1.
                    SeparatorType.SEPARATOR_TYPE_DASHED -> 4
                    SeparatorType.SEPARATOR_TYPE_DOTTED -> 1
                    else -> 0
                }
            )
        }
    }
}

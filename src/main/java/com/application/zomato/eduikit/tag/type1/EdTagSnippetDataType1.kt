/*
 * Turns a TagSnippetType1.Item into the single-tag data that EdTagSnippetViewType1 binds; create
 * just delegates to the from extension, which converts the optional tag_data.
 */
package com.application.zomato.eduikit.tag.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.quavaren.snippetregistrykt.protos.TagSnippetType1
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdTagSnippetDataType1(
    val tagData: TagData? = null,
) : DTBaseSnippetData(), UniversalRvData {
    companion object {
        // The snippet curator's name for this factory.
        fun create(item: TagSnippetType1.Item): EdTagSnippetDataType1 = item.from()

        fun TagSnippetType1.Item.from(): EdTagSnippetDataType1 {
            // A missing tag_data leaves tagData null, which the view shows as a hidden tag;
            // otherwise the converter gets the value along with a fixed 8.
            val tagData = tag_data?.let { SnippetDataConverter.toTagData(it, 8) }
            return EdTagSnippetDataType1(tagData = tagData)
        }
    }
}

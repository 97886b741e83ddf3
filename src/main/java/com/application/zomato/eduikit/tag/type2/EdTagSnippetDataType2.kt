/*
 * Turns a TagSnippetType2.Item into the list of tags that EdTagSnippetViewType2 lays out in a row;
 * create delegates to the from extension.
 */
package com.application.zomato.eduikit.tag.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.quavaren.snippetregistrykt.protos.TagSnippetType2
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdTagSnippetDataType2(
    val tags: List<TagData>? = null,
) : DTBaseSnippetData(), UniversalRvData {
    companion object {
        // The snippet curator's name for this factory.
        fun create(item: TagSnippetType2.Item): EdTagSnippetDataType2 = item.from()

        fun TagSnippetType2.Item.from(): EdTagSnippetDataType2 {
            // Conversion of the whole tags field is left to SnippetDataConverter; a null result
            // makes the view hide its tag row.
            val tagDataList = SnippetDataConverter.toTagDataList(tags)
            return EdTagSnippetDataType2(tags = tagDataList)
        }
    }
}

/*
 * Holds the separator style and optional tag for a type-2 separator row in a recycler list, built
 * from a snippet registry proto item by create.
 */
package com.application.zomato.eduikit.separator.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.toTagData
import com.quavaren.snippetregistrykt.protos.SeparatorData
import com.quavaren.snippetregistrykt.protos.SeparatorSnippetType2
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdSeparatorSnippetDataType2(
    val separatorData: SeparatorData? = null,
    val tagData: TagData? = null
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        fun create(snippetData: SeparatorSnippetType2.Item) =
            EdSeparatorSnippetDataType2(
                separatorData = snippetData.separator,
                tagData = snippetData.tag?.toTagData(8)
            )
    }
}

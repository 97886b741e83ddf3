/*
 * Holds the type 5 text snippet's title and optional left icon, converted from a
 * TextSnippetType5.Item proto.
 */
package com.application.zomato.eduikit.textsnippet.type5

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.TextSnippetType5
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdTextSnippetDataType5(
    val titleData: ZTextData? = null,
    val leftIconData: IconData? = null,
) : DTBaseSnippetData(),
    UniversalRvData {
    companion object {
        // The snippet curator's name for this factory.
        fun create(item: TextSnippetType5.Item): EdTextSnippetDataType5 = fromItem(item)

        fun fromItem(item: TextSnippetType5.Item) =
            EdTextSnippetDataType5(
                titleData = item.title.toZTextData(),
                leftIconData = item.left_icon?.toIconData(),
            )
    }
}

/*
 * Turns a TextSnippetType2.Item from the snippet registry into the UI data for one text snippet
 * row, which EdTextSnippetType2 binds to its views. Each field of the item is converted by its own
 * extension only when present, so parts the item leaves out stay null and their views get null
 * data.
 */
package com.application.zomato.eduikit.textsnippet.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toTagData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.TextSnippetType2
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdTextSnippetDataType2(
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val rightTitleData: ZTextData? = null,
    val rightTagData: TagData? = null,
    val rightIconData: IconData? = null
) : DTBaseSnippetData(), UniversalRvData {
    companion object {
        // The snippet curator's name for this factory.
        fun create(snippetData: TextSnippetType2.Item): EdTextSnippetDataType2 = fromItem(snippetData)

        /**
         * An item with only a title yields data whose other five fields are null; create gives the
         * same result, since it only calls this.
         */
        fun fromItem(snippetData: TextSnippetType2.Item): EdTextSnippetDataType2 {
            return EdTextSnippetDataType2(
                titleData = snippetData.title?.toZTextData(),
                subtitleData = snippetData.subtitle?.toZTextData(),
                subtitle2Data = snippetData.subtitle2?.toZTextData(),
                rightTitleData = snippetData.right_title?.toZTextData(),
                rightTagData = snippetData.right_tag?.toTagData(),
                rightIconData = snippetData.right_icon?.toIconData()
            )
        }
    }
}

/*
 * Holds the display data of a text snippet (a title plus an optional left icon and right button)
 * and builds it from a TextSnippetType6.Item for use as a recycler list item.
 */
package com.application.zomato.eduikit.textsnippet.type6

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.quavaren.snippetregistrykt.protos.TextSnippetType6
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdTextSnippetDataType6(
    val titleData: ZTextData? = null,
    val leftIconData: IconData? = null,
    val rightButtonData: ButtonData? = null
): DTBaseSnippetData(), UniversalRvData {
    companion object {
        /**
         * The title is always handed to SnippetDataConverter, while a null left_icon or
         * right_button skips conversion and leaves that field null.
         */
        fun TextSnippetType6.Item.create(): EdTextSnippetDataType6 {
            return EdTextSnippetDataType6(
                titleData = SnippetDataConverter.toZTextData(title),
                leftIconData = left_icon?.let { SnippetDataConverter.toIconData(it) },
                rightButtonData = right_button?.let { SnippetDataConverter.toButtonData(it) }
            )
        }
    }
}

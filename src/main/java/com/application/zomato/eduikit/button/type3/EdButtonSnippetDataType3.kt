/*
 * Holds list data for one button snippet built from a ButtonSnippetType3 item, and create and
 * fromSnippet both produce it the same way.
 */
package com.application.zomato.eduikit.button.type3

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.toButtonData
import com.quavaren.snippetregistrykt.protos.ButtonSnippetType3
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdButtonSnippetDataType3(val buttonData: ButtonData? = null) : DTBaseSnippetData(), UniversalRvData{

    companion object {
        // The snippet curator's name for this factory.
        fun create(snippetData: ButtonSnippetType3.Item): EdButtonSnippetDataType3 = fromSnippet(snippetData)

        /**
         * The safe call leaves buttonData null when the item has no button, so the view holder's
         * click handler finds no action and does nothing.
         */
        fun fromSnippet(snippetData: ButtonSnippetType3.Item) =
            EdButtonSnippetDataType3(snippetData.button?.toButtonData())
    }
}

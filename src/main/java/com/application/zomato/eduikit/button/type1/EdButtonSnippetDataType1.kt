/*
 * Holds a type-1 button snippet's button, converted from its proto item. A missing button in the
 * item leaves buttonData null. create and fromSnippetData return equal results.
 */
package com.application.zomato.eduikit.button.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.toButtonData
import com.quavaren.snippetregistrykt.protos.ButtonSnippetType1
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdButtonSnippetDataType1(
    val buttonData: ButtonData? = null,
) : DTBaseSnippetData(), UniversalRvData {
    companion object {
        // The snippet curator's name for this factory.
        fun create(snippetData: ButtonSnippetType1.Item): EdButtonSnippetDataType1 = fromSnippetData(snippetData)

        fun fromSnippetData(snippetData: ButtonSnippetType1.Item): EdButtonSnippetDataType1 =
            EdButtonSnippetDataType1(buttonData = snippetData.button?.toButtonData())
    }
}

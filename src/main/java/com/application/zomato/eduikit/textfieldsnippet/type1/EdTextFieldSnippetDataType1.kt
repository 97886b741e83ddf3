/*
 * Turns a TextFieldSnippetType1 proto item into the list data the text field snippet shows. The
 * factory builds a TextFieldData only when the item has a text field, then copies the item's
 * identity onto the inherited field. create just forwards to fromItem.
 */
package com.application.zomato.eduikit.textfieldsnippet.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.quavaren.snippetregistrykt.protos.TextFieldSnippetType1
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.textfield.TextFieldData

data class EdTextFieldSnippetDataType1(val textFieldData: TextFieldData? = null) : UniversalRvData, DTBaseSnippetData() {
    companion object {
        // The snippet curator's name for this factory.
        fun create(item: TextFieldSnippetType1.Item): EdTextFieldSnippetDataType1 = fromItem(item)

        fun fromItem(item: TextFieldSnippetType1.Item): EdTextFieldSnippetDataType1 =
            EdTextFieldSnippetDataType1(
                textFieldData = item.text_field?.let {
                    // A max_text_length of zero or below becomes null, and the view then sets no
                    // real limit. For example, 0 gives null and 150 stays 150.
                    TextFieldData(placeholder = SnippetDataConverter.toTextData(it.placeholder), maxTextLength = it.max_text_length.takeIf { it > 0 })
                }
            ).apply {
                identity = item.identity?.let { SnippetDataConverter.toEdIdentificationData(it) }
            }
    }
}

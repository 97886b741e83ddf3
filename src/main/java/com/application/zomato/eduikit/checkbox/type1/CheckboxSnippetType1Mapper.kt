package com.application.zomato.eduikit.checkbox.type1

import com.quavaren.snippetregistrykt.protos.CheckboxSnippetType1

// The curator's entry to the item mapping in CheckBoxDataMapper.kt.
object CheckboxSnippetType1Mapper {
    fun fromItem(item: CheckboxSnippetType1.Item): CheckBoxDataType1 = item.fromItem()
}

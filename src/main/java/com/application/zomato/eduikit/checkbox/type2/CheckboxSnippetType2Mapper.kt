package com.application.zomato.eduikit.checkbox.type2

import com.quavaren.snippetregistrykt.protos.CheckboxSnippetType2

// The curator's entry to the item mapping in CheckBoxSnippetMapper.kt.
object CheckboxSnippetType2Mapper {
    fun fromItem(item: CheckboxSnippetType2.Item): CheckBoxDataType2 = item.toCheckBoxData()
}

/*
 * Maps a CheckboxSnippetType1 item to CheckBoxDataType1 by converting its title, color and
 * selection, then sets identity so that formKey, formValue and id resolve.
 */
package com.application.zomato.eduikit.checkbox.type1

import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.CheckboxSnippetType1

fun CheckboxSnippetType1.Item.fromItem() =
    CheckBoxDataType1(
        title.toZTextData(25),
        checkbox_color?.toColorData(),
        is_selected,
    ).apply {
        identity = this@fromItem.id?.toEdIdentificationData()
    }

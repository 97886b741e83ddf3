/*
 * Carries a type-1 checkbox's title, color and mutable selection. Its form key, form value and id
 * are read from identity, which is set after construction, so all three are null until identity is
 * assigned.
 */
package com.application.zomato.eduikit.checkbox.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.checkbox.helpers.CheckBoxDataHolder
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import java.io.Serializable

data class CheckBoxDataType1(val title: ZTextData? = null,
                             val checkBoxColor: ColorData? = null,
                             override var isSelected: Boolean = false) : DTBaseSnippetData(), Serializable, UniversalRvData, CheckBoxDataHolder {

    override val formKey: String?
        get() = identity?.parentId

    /**
     * formValue and id both read identity.id, so they always hold the same value.
     */
    override val formValue: String?
        get() = identity?.id

    override val id: String?
        get() = identity?.id
}

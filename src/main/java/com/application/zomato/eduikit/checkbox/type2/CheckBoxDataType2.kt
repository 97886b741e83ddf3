/*
 * Holds the display fields and selection state of one checkbox or radio row in a recycler list. It
 * exposes a form key, value and id read from identity, so a form can tell which option is picked.
 */
package com.application.zomato.eduikit.checkbox.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.checkbox.helpers.CheckBoxDataHolder
import com.quavaren.snippetregistrykt.protos.CheckBox
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class CheckBoxDataType2(
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val checkBox: CheckBox? = null,
    val leftImage: ImageData? = null,
    var snippetBgColor: ColorData? = null,
    val clickAction: ActionItemData? = null,
    val cornerRadius: Float? = null,
    var snippetBorderData: Border? = null,
    override var isSelected: Boolean = false,
    val rightTitle: ZTextData? = null
) : DTBaseSnippetData(), Serializable, UniversalRvData, CheckBoxDataHolder {
    /**
     * Null whenever identity is null; formValue and id below both read identity.id, so those two
     * always match.
     */
    override val formKey: String?
        get() = identity?.parentId

    override val formValue: String?
        get() = identity?.id

    override val id: String?
        get() = identity?.id
}

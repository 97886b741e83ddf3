package com.zomato.ui.atomiclib.data.checkbox

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

/**
 * What a checkbox view shows, built from the server's CheckBoxData: its title and subtitle as
 * view text, the checked and disabled state (changed by taps) and the tap action.
 */
class ZCheckboxData(
    val id: String? = null,
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    var isChecked: Boolean? = null,
    var isDisabled: Boolean? = null,
    val color: ColorData? = null,
    val clickActionData: ActionItemData? = null,
    // The server data this was built from, so a change can be written back.
    val checkBoxData: CheckBoxData? = null
) : Serializable {

    companion object {
        // Text view types of the title (22) and the subtitle (12).
        private const val TITLE_TEXT_TYPE = 22
        private const val SUBTITLE_TEXT_TYPE = 12

        @JvmStatic
        fun create(data: CheckBoxData?, subtitleData: TextData? = null): ZCheckboxData = ZCheckboxData(
            id = data?.id,
            title = data?.text?.let { ZTextData.build(TITLE_TEXT_TYPE, it) },
            subtitle = subtitleData?.let { ZTextData.build(SUBTITLE_TEXT_TYPE, it) },
            isChecked = data?.isChecked,
            isDisabled = data?.isDisabled,
            color = data?.color,
            clickActionData = data?.clickActionData,
            checkBoxData = data
        )

        @JvmStatic
        fun fromCheckBoxData(data: CheckBoxData?): ZCheckboxData = create(data)

        @JvmStatic
        fun fromCheckboxData(data: CheckBoxData?): ZCheckboxData = create(data)
    }
}

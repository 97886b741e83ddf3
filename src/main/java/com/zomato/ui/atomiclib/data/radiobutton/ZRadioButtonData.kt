package com.zomato.ui.atomiclib.data.radiobutton

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.SelectableData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A row of a radio group list (ZRadioButtonItemVR): the server's button and the id of the group
 * it belongs to. isSelected starts from the button's default and follows the user's pick.
 */
class ZRadioButtonData(
    val radioButtonData: RadioButtonData?,
    val groupId: String? = null
) : UniversalRvData, SelectableData, Serializable {

    override var isSelected: Boolean? = radioButtonData?.isDefaultSelected == true

    // Margins and paddings of the row, as dimen ids.
    var layoutConfigData: LayoutConfigData? = null
}

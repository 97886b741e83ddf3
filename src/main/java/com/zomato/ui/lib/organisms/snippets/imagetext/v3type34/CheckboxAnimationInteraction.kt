package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData

/**
 * What a v3 type 34 card reports, and where it keeps whether the check box animation has been
 * shown, so the animation plays once per host rather than once per card.
 */
interface CheckboxAnimationInteraction {
    fun haveShownPureVegFleetCheckboxAnimation(): Boolean
    fun setShownPureVegFleetCheckboxAnimation(shown: Boolean)
    fun onCheckboxCheckedChanged(checkBoxData: CheckBoxData?, isChecked: Boolean)
    fun onV3ImageTextSnippetType34CheckboxChecked(isChecked: Boolean, data: V3ImageTextSnippetType34Data?)
    fun onSnippetClicked(data: V3ImageTextSnippetType34Data?)
    fun onRightIconClicked(data: V3ImageTextSnippetType34Data?)
    fun onButtonClicked(buttonData: ButtonData?)
    fun onSwitchClicked(switchData: SwitchRadioSnippetData?)
    fun onSwitchItemClicked(switchItem: SwitchItem)
    fun onV3ImageTextSnippetType34SwitchItemClicked(switchItem: SwitchItem, snippetId: String?)
    fun onToolTipClicked(toolTipData: V3ImageTextSnippetType34BottomToolTipData?)
}

package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import android.view.View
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

    // The same taps as the card's click handlers report them.
    fun onV3ImageTextSnippetType34Clicked(data: V3ImageTextSnippetType34Data?)
    fun onV3ImageTextSnippetType34RightButtonClicked(data: V3ImageTextSnippetType34Data?)
    fun onV3ImageTextSnippetType34RightIconClicked(data: V3ImageTextSnippetType34Data?)
    fun onV3ImageTextSnippetType34BottomButtonClicked(data: V3ImageTextSnippetType34Data?)
    fun onV3ImageTextSnippetType34TooltipButtonClicked(data: V3ImageTextSnippetType34Data?)
    fun onV3ImageTextSnippetType34BottomContainerItemClicked(
        data: V3Type34BottomContainerItemData?,
        parentSnippetId: String?,
        view: View?,
    )
    fun onV3ImageTextSnippetType34BottomContainerRightIconClicked(data: V3Type34BottomContainerItemData?, parentSnippetId: String?)
}

package com.zomato.ui.lib.organisms.snippets.onboarding

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The host of an input-fields snippet: runs the bottom button's action (once the typed values are
 * in it) and the actions the input field itself fires; trackedData is what the tap counts
 * towards (as in the OTP sibling's OtpInteraction).
 */
interface InputTypeBottomButtonListener {

    fun handleInputTypeBottomButtonClickAction(actionItemData: ActionItemData?, trackedData: Any?)

    fun handleInputTypeClickAction(actionItemData: ActionItemData?, trackedData: Any?)
}

package com.zomato.ui.lib.organisms.snippets.onboarding

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Hears every edit of an OTP field, with what the screen needs to submit the code. */
interface OtpInteraction {
    /**
     * [formData] is keyed by the snippet id, [fieldValues] by the OTP field id; [trackedData] is
     * the object whose tracking the edit counts towards.
     */
    fun handleOtpTypeTextChange(
        submitAction: ActionItemData?,
        secondaryAction: ActionItemData?,
        text: String,
        otpLength: Int,
        formData: MutableMap<String, Any>,
        trackedData: Any?,
        fieldValues: MutableMap<String, String>,
    )
}

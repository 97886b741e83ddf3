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

    /** A tap on the OTP snippet's first (submit) bottom button; trackedData is what the tap counts towards. */
    fun handleOtpTypeBottomButton1ClickAction(action: ActionItemData?, trackedData: Any?)

    /** A tap on the OTP snippet's second bottom button (resend, say). */
    fun handleOtpTypeBottomButton2ClickAction(action: ActionItemData?, trackedData: Any?)
}

package com.zomato.ui.lib.organisms.snippets.onboarding

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * An onboarding step that asks for a one-time code: the code field (its length, its input type
 * and the action that submits it, with a resend timer) and a bottom button.
 */
data class OTPSnippetTypeFieldsData(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("otp_snippet") val otpSnippetData: OtpSnippetData? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
    @Expose @SerializedName("should_consume_focus") val shouldConsumeFocus: Boolean? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    // Names the field in the screen's form data when the OTP snippet has no id of its own.
    @Expose @SerializedName("identification_data") val identificationData: IdentificationData? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    data class OtpSnippetData(
        @Expose @SerializedName("id") val id: String? = null,
        @Expose @SerializedName("type") val type: String? = null,
        @Expose @SerializedName("length") val length: Int? = null,
        @Expose @SerializedName("submit_action") val submitAction: ActionItemData? = null,
        @Expose @SerializedName("button") val buttonData: ButtonData? = null,
        // Seconds before a new code may be asked for.
        @Expose @SerializedName("resend_otp_timer") val resendOtpTimer: Long? = null,
        // True takes the focus (and opens the keyboard) on the code field when shown.
        @Expose @SerializedName("should_consume_focus") val shouldConsumeFocus: Boolean? = null,
    ) : BaseTrackingData()
}

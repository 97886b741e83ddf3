package com.zomato.ui.lib.organisms.snippets.otpField

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.onboarding.OTPSnippetTypeFieldsData

/**
 * An OTP entry field: a title, a subtitle and the OTP boxes (their count, input type, submit button
 * and resend timer). [currentText] keeps what the user typed, so a rebind restores it.
 */
data class OtpFieldSnippetType1Data(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("otp_snippet") val otpSnippetData: OTPSnippetTypeFieldsData.OtpSnippetData? = null,
    @Expose @SerializedName("should_consume_focus") val shouldConsumeFocus: Boolean? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder {
    var currentText: String? = null
}

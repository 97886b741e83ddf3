/*
 * Gson model for the OTP bottom sheet: title, subtitle, the OTP input settings, the bottom button,
 * dismiss button data and postback params.
 */
package com.zomato.android.zcommons.otpBottomSheet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.genericForm.BottomButtonData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Every field defaults to null, so a key absent from the JSON leaves that field null. Serializable
 * lets an instance be put in a Bundle. postParams is held as a plain string, the same type
 * getOtpPostData accepts for postback_params.
 */
data class OtpBottomSheetData(
    @SerializedName("bottom_button")
    @Expose
    val bottomButton: BottomButtonData? = null,
    @SerializedName("otp_snippet_data")
    @Expose
    val otpSnippetData: OtpSnippetData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("postback_params")
    @Expose
    val postParams: String? = null,
    @SerializedName("dismiss_data")
    @Expose
    val dismissData: ButtonData? = null
) : Serializable, BaseTrackingData()

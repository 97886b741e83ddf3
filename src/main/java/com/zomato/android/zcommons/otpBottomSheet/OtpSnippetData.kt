/*
 * Gson model for the OTP input widget: code length, its button, a type string, a waiting time, and
 * whether the field takes focus when shown.
 */
package com.zomato.android.zcommons.otpBottomSheet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * All fields are nullable with null defaults, so callers must supply their own fallback when a key
 * is missing.
 */
data class OtpSnippetData(

        @SerializedName("length")
        @Expose
        val length: Int? = null,

        @SerializedName("button_data")
        @Expose
        val otpButtonData: ButtonData? = null,

        @SerializedName("type")
        @Expose
        val type: String? = null,

        @SerializedName("waiting_time")
        @Expose
        val waitingTime: Int? = null,

        // Whether the OTP field takes focus (and the keyboard) as soon as it is shown.
        @SerializedName("should_consume_focus")
        @Expose
        val shouldConsumeFocus: Boolean? = null

) : Serializable

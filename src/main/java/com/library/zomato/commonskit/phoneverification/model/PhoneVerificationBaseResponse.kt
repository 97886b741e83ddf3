/*
 * Models the fields that every phone-verification reply shares. Gson fills these private fields by
 * reflection, so the private setters block only Kotlin callers, not parsing. Subclasses such as
 * VerifyPhoneResponse inherit them, so one JSON object fills both its own and these shared fields.
 * The rest of the code reads only message and isSuccess, and isSuccess is what the repository's
 * toResource uses to choose success or error.
 */
package com.library.zomato.commonskit.phoneverification.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class PhoneVerificationBaseResponse {
    @Expose
    @SerializedName("message")
    var message: String? = null
        private set

    @Expose
    @SerializedName("status")
    private var status: Any? = null

    @Expose
    @SerializedName("message_uuid")
    private var messageUuid: String? = null

    @Expose
    @SerializedName("is_oauth_enabled")
    private var isOauthEnabled: Boolean? = null

    @Expose
    @SerializedName("are_message_attempts_left")
    private var areMessageAttemptsLeft: Boolean? = null

    @Expose
    @SerializedName("are_call_attempts_left")
    private var areCallAttemptsLeft: Boolean? = null

    @Expose
    @SerializedName("are_whatsapp_attempts_left")
    private var areWhatsappAttemptsLeft: Boolean? = null

    @Expose
    @SerializedName("show_call_button")
    private var showCallButton: Boolean? = null

    @Expose
    @SerializedName("show_whatsapp_button")
    private var showWhatsappButton: Boolean? = null

    // The server sends the status either as the string "success" or as a boolean.
    val isSuccess: Boolean
        get() {
            // Copied into a local because status is a mutable property, and smart casts in the
            // when below only work on a stable value.
            val currentStatus = status
            // Matching ignores case, so "SUCCESS" gives true. A null status or any other JSON
            // type, such as a number, falls to false.
            return when (currentStatus) {
                is String -> "success".equals(currentStatus, ignoreCase = true)
                is Boolean -> currentStatus
                else -> false
            }
        }
}

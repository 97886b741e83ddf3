package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Settings of the app config the current session overrides; disableSendButton stops the user
 * from sending while it is true.
 */
open class OverridenConfigs(
    @Expose
    @SerializedName("disable_send_button")
    val disableSendButton: Boolean? = null,
    // Each attachment flag: true hides that attachment, false shows it, null keeps the app config
    @Expose
    @SerializedName("disable_camera_upload")
    val disableCameraUpload: Boolean? = null,
    @Expose
    @SerializedName("disable_library_upload")
    val disableLibraryUpload: Boolean? = null,
    @Expose
    @SerializedName("disable_audio_message")
    val disableAudioMessage: Boolean? = null,
    @Expose
    @SerializedName("disable_location_message")
    val disableLocationMessage: Boolean? = null,
    @Expose
    @SerializedName("disable_contact_message")
    val disableContactMessage: Boolean? = null,
    @Expose
    @SerializedName("disable_doc_upload")
    val disableDocUpload: Boolean? = null
) : Serializable

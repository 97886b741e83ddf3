/*
 * Carries the permission message strings from a server response, which Gson reads from JSON keys
 * that differ from the property names. Every property is a nullable String, so a key missing from
 * the JSON leaves that property null instead of failing the parse.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * For example, the key mediaNotGivenMessageIsDenied fills mediaDenied. A property can be renamed
 * freely, but editing a SerializedName string stops that key from being read.
 */
data class PermissionStringConfig(
    @Expose
    @SerializedName("mediaNotGivenMessage")
    val mediaNotGiven: String?,

    @Expose
    @SerializedName("cameraNotGivenMessage")
    val cameraNotGiven: String?,

    @Expose
    @SerializedName("locationNotGivenMessage")
    val locationNotGiven: String?,

    @Expose
    @SerializedName("audioNotGivenMessage")
    val audioNotGiven: String?,

    @Expose
    @SerializedName("audioForVideoNotGivenMessage")
    val audioForVideoNotGiven: String?,

    @Expose
    @SerializedName("cameraAudioNotGivenMessage")
    val cameraAudioNotGiven: String?,

    @Expose
    @SerializedName("mediaNotGivenMessageIsDenied")
    val mediaDenied: String?,

    @Expose
    @SerializedName("cameraNotGivenMessageIsDenied")
    val cameraDenied: String?,

    @Expose
    @SerializedName("locationNotGivenMessageIsDenied")
    val locationDenied: String?,

    @Expose
    @SerializedName("audioNotGivenMessageIsDenied")
    val audioDenied: String?,

    @Expose
    @SerializedName("cameraMessage")
    val cameraMessage: String?,

    @Expose
    @SerializedName("storageMessage")
    val storageMessage: String?,

    @Expose
    @SerializedName("cameraRationale")
    val cameraRationale: String?,

    @Expose
    @SerializedName("storageRationale")
    val storageRationale: String?,

    @Expose
    @SerializedName("dialogNeverAgainMessage")
    val neverAgainMessage: String?
) : Serializable

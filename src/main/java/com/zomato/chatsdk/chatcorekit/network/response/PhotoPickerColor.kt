/*
 * Groups the photo picker colours that Gson reads from a response: a selection colour, an album
 * title colour and a nested MessageInputBoxColor, each null when its key is absent.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData

import java.io.Serializable

data class PhotoPickerColor(
        @Expose @SerializedName("selectionColor") val selectionColor: ColorData?,
        @Expose @SerializedName("selectedAlbumTitleColor") val selectedAlbumTitleColor: ColorData?,
        @Expose @SerializedName("messageInputBox") val messageInputBox: MessageInputBoxColor?
) : Serializable

/*
 * Gson models for audio in the chat: the input bar's audio button, the bottom sheet that records a
 * clip, the colours of its record area, and the allowed recording length. Nesting runs
 * AudioAttachmentConfig, then AudioBottomSheetConfig, then RecordContainerConfigs.
 * AudioInputConfig stands apart and holds only the two record-time bounds. Every property is
 * nullable with a null default, so absent keys stay null.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The audio attachment of the input bar: its icon and the texts and colours of the recording sheet.
 */
data class AudioAttachmentConfig(
    @Expose @SerializedName("enabled") val isEnabled: Boolean? = null,
    @Expose @SerializedName("icon") val icon: IconData? = null,
    @Expose @SerializedName("iconName") val icon_name: TextData? = null,
    @Expose @SerializedName("should_enable_one_tap_record") val shouldEnableOneTapRecord: Boolean? = null,
    @Expose @SerializedName("bottom_sheet_data") val bottomSheetData: AudioBottomSheetConfig? = null
) : Serializable

/**
 * Texts and submit button of the recording sheet; audioAttachmentSubtitle is a computed getter
 * over subtitle1, not a stored JSON field.
 */
data class AudioBottomSheetConfig(
    @Expose @SerializedName("title") val audioAttachmentTitle: TextData? = null,
    @Expose @SerializedName("subtitle1") val audioAttachmentSubtitle1: TextData? = null,
    @Expose @SerializedName("subtitle2") val audioAttachmentSubtitle2: TextData? = null,
    @Expose @SerializedName("submit_button") val audioAttachmentSubmitButton: ButtonData? = null,
    @Expose @SerializedName("record_container_configs") val recordContainerConfigs: RecordContainerConfigs? = null
) : Serializable {

    // Older payloads have one subtitle
    val audioAttachmentSubtitle: TextData?
        get() = audioAttachmentSubtitle1
}

data class RecordContainerConfigs(
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("text_color") val textColor: ColorData? = null,
    @Expose @SerializedName("icons_color") val iconsColor: ColorData? = null
) : Serializable

/**
 * Bounds on recording length read from min_record_time and max_record_time; each stays null when
 * its key is absent.
 */
data class AudioInputConfig(
    @Expose @SerializedName("min_record_time") val minRecordTime: Int? = null,
    @Expose @SerializedName("max_record_time") val maxRecordTime: Int? = null
) : Serializable

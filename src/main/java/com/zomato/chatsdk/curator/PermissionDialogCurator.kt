package com.zomato.chatsdk.curator

import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.utils.ChatColors
import com.zomato.chatsdk.utils.PermissionUtils
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getString

/**
 * The dialog asking for the microphone before a voice note is recorded; like the camera dialog,
 * its title and primary button change once the permission was denied for good (then the button
 * opens the settings).
 */
object PermissionDialogCurator {

    fun getRecordAudioPermissionData(isPermissionPermanentlyDenied: Boolean): PermissionUtils.PermissionDialogData {
        val title = ZTextData.build(
            textViewType = 14,
            textData = TextData(
                text = if (isPermissionPermanentlyDenied) MICROPHONE_PERMISSION_TITLE_DENIED else MICROPHONE_PERMISSION_TITLE,
                colorData = ChatColors.getPrimaryTextColor()
            ),
            textColor = R.color.sushi_grey_900
        )
        val primaryButton = ButtonData().apply {
            text = if (isPermissionPermanentlyDenied) {
                getString(R.string.chat_sdk_permission_dialog_primary_button_is_denied)
            } else {
                getString(R.string.chat_sdk_permission_dialog_primary_button)
            }
            color = ChatUiKit.getAccentColorData()
        }
        val secondaryButton = ButtonData().apply {
            text = getString(R.string.chat_sdk_permission_dialog_secondary_button)
            color = ChatUiKit.getAccentColorData()
        }
        return PermissionUtils.PermissionDialogData(
            icon = IconData(MICROPHONE_ICON),
            title = title,
            primaryButton = primaryButton,
            secondaryButton = secondaryButton
        )
    }

    // The voice note glyph, as on the audio attachment option
    private const val MICROPHONE_ICON = "E967"
    private const val MICROPHONE_PERMISSION_TITLE = "Allow microphone access to record voice notes"
    private const val MICROPHONE_PERMISSION_TITLE_DENIED = "Allow microphone access in settings to record voice notes"
}

/*
 * Builds display data for the chat attachment options and for the audio recording bottom sheet
 * from the shared ChatConstants configuration, falling back to built-in defaults one field at a
 * time. buildAttachmentIconData takes the configured icon for each AttachmentIcon, or a default
 * that depends on whether the chat window's input snippet type is TICKETING, while curate and
 * getAttachmentIconData just delegate to it. buildAudioBottomSheetData reads audioAttachmentConfig
 * and its optional bottomSheetData, taking missing texts from string resources through ChatSdk's
 * application and missing colors from ChatUiKit's accent color. Both read ChatConstants at call
 * time, so results follow whatever config is set at that moment.
 */
package com.zomato.chatsdk.curator

import com.application.zomato.district.R
import com.zomato.chatsdk.activities.AudioInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIcon
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIconData
import com.zomato.chatsdk.chatuikit.molecules.data.InputSnippetType
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.utils.ChatConstants
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

object AudioDataCurator {
    @JvmStatic
    // The attachment sheet and the app config observer ask for an icon under these names
    fun curate(icon: AttachmentIcon): AttachmentIconData = buildAttachmentIconData(icon)

    fun getAttachmentIconData(icon: AttachmentIcon): AttachmentIconData = buildAttachmentIconData(icon)

    fun buildAttachmentIconData(icon: AttachmentIcon): AttachmentIconData {
        // Computed once per call. A null chatWindowConfig makes the safe call yield null, so the
        // comparison is false and the non-ticketing defaults are used.
        val isTicketingScreen =
            ChatConstants.chatWindowConfig?.inputSnippetType == InputSnippetType.TICKETING.type
        // There is no else branch, so every AttachmentIcon value needs its own branch here.
        return when (icon) {
            AttachmentIcon.CAMERA -> {
                // A configured icon always wins, even on a ticketing screen. For example, with a
                // null config icon and an inputSnippetType equal to TICKETING.type, the result is
                // IconData("E94E"), and otherwise IconData("E94D").
                val icon_camera_default_chat =
                    ChatConstants.cameraAttachmentConfig.icon ?: if (isTicketingScreen) IconData("E94E") else IconData(
                        "E94D")
                AttachmentIconData(AttachmentIcon.CAMERA,
                    icon_camera_default_chat,
                    ChatConstants.cameraAttachmentConfig.icon_name)
            }

            AttachmentIcon.LIBRARY -> {
                val icon_gallery_default_chat =
                    ChatConstants.libraryAttachmentConfig.icon ?: if (isTicketingScreen) IconData("EC7A") else IconData(
                        "E867")
                AttachmentIconData(AttachmentIcon.LIBRARY,
                    icon_gallery_default_chat,
                    ChatConstants.libraryAttachmentConfig.icon_name)
            }

            AttachmentIcon.AUDIO -> {
                val icon_audio_default_chat =
                    ChatConstants.audioAttachmentConfig.icon ?: if (isTicketingScreen) IconData("EC7E") else IconData(
                        "E967")
                AttachmentIconData(AttachmentIcon.AUDIO,
                    icon_audio_default_chat,
                    ChatConstants.audioAttachmentConfig.icon_name)
            }

            AttachmentIcon.LOCATION -> {
                val location_default_chat =
                    ChatConstants.locationAttachmentConfig.icon ?: if (isTicketingScreen) IconData("EA94") else IconData(
                        "E92B")
                AttachmentIconData(AttachmentIcon.LOCATION,
                    location_default_chat,
                    ChatConstants.locationAttachmentConfig.icon_name)
            }

            AttachmentIcon.CONTACT -> {
                val icon_contacts_default_chat =
                    ChatConstants.contactAttachmentConfig.icon ?: if (isTicketingScreen) IconData("EC87") else IconData(
                        "EC87")
                AttachmentIconData(AttachmentIcon.CONTACT,
                    icon_contacts_default_chat,
                    ChatConstants.contactAttachmentConfig.icon_name)
            }

            AttachmentIcon.PDF -> {
                val icon_pdf_default_chat =
                    ChatConstants.pdfAttachmentConfig.icon ?: if (isTicketingScreen) IconData("EA06") else IconData(
                        "EA06")
                // The PDF config names its label property iconName, unlike the icon_name used by
                // the other attachment configs.
                AttachmentIconData(AttachmentIcon.PDF,
                    icon_pdf_default_chat,
                    ChatConstants.pdfAttachmentConfig.iconName)
            }
        }
    }

    @JvmStatic
    fun buildAudioBottomSheetData(): AudioInputBottomSheetChatSDKFragment.AudioBottomSheetFragmentData {
        // Each text falls back to its string resource when either bottomSheetData or that single
        // field is null.
        val audioAttachmentTitle =
            ChatConstants.audioAttachmentConfig.bottomSheetData?.audioAttachmentTitle ?: TextData(ChatSdk.getApplication()
                .getString(R.string.chat_sdk_audio_fragment_title))
        val audioAttachmentSubtitle1 =
            ChatConstants.audioAttachmentConfig.bottomSheetData?.audioAttachmentSubtitle1 ?: TextData(ChatSdk.getApplication()
                .getString(R.string.chat_sdk_audio_fragment_subtitle))
        val audioAttachmentSubtitle2 =
            ChatConstants.audioAttachmentConfig.bottomSheetData?.audioAttachmentSubtitle2 ?: TextData(ChatSdk.getApplication()
                .getString(R.string.chat_sdk_audio_fragment_example))
        // A missing one-tap setting counts as disabled.
        val isOneTapEnabled = ChatConstants.audioAttachmentConfig.shouldEnableOneTapRecord ?: false
        // Only the background color has a fallback (the accent color). The text and icon colors at
        // the next two lines are passed on as null when they are not configured.
        val recordContainerConfig =
            ChatConstants.audioAttachmentConfig.bottomSheetData?.recordContainerConfigs?.bgColor
                ?: ChatUiKit.accentColorData
        val textColorConfig = ChatConstants.audioAttachmentConfig.bottomSheetData?.recordContainerConfigs?.textColor
        val iconColorConfig = ChatConstants.audioAttachmentConfig.bottomSheetData?.recordContainerConfigs?.iconsColor

        val recordConfig = AudioInputBottomSheetChatSDKFragment.RecordContainerColorConfig(
            bgColor = recordContainerConfig,
            textColor = textColorConfig,
            iconsColor = iconColorConfig)

        val data = AudioInputBottomSheetChatSDKFragment.AudioBottomSheetFragmentData(
            parentMessageId = null,
            titleData = audioAttachmentTitle,
            shouldEnableOneTapRecord = isOneTapEnabled,
            subtitleData = audioAttachmentSubtitle1,
            exampleTextData = audioAttachmentSubtitle2,
            buttonData = ChatConstants.audioAttachmentConfig.bottomSheetData?.audioAttachmentSubmitButton ?: ButtonData()
                .apply {
                    // This default button is built only when no submit button is configured. Its
                    // text is always replaced by the resource string.
                    text = ChatSdk.getApplication().resources.getString(R.string.chat_sdk_audio_fragment_button)
                    // The elvis operators keep any value that ButtonData() already sets by default
                    // and fill in only nulls.
                    type = type ?: "solid"
                    size = size ?: "large"
                    val chatThemeData = ChatUiKit
                    bgColor = bgColor ?: chatThemeData.accentColorData
                },
            recordContainerColorConfig = recordConfig
        )

        return data
    }
}

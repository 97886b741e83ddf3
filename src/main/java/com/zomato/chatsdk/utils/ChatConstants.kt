/*
 * Holds the chat settings as process-wide fields of a singleton: compile-time constants for fixed
 * limits, and mutable @JvmField vars that start at defaults and are overwritten in place by
 * update. Readers such as ChatColors and ChatConfigStore read these fields on each call, so they
 * see whatever update last stored. update replaces a whole section when the incoming config
 * carries it. For the audio, pdf and document sections it also derives the matching attachment
 * icon config. The alias getters and get methods read the current fields on each call, so they
 * follow later updates.
 */
package com.zomato.chatsdk.utils

import com.zomato.chatsdk.chatcorekit.network.response.AppConfigs
import com.zomato.chatsdk.chatcorekit.network.response.ShareLocationConfig
import com.zomato.chatsdk.chatcorekit.network.response.VoiceToTextConfig
import com.zomato.chatsdk.chatcorekit.network.response.AttachmentIconConfig
import com.zomato.chatsdk.chatcorekit.network.response.AudioAttachmentConfig
import com.zomato.chatsdk.chatcorekit.network.response.AudioInputConfig
import com.zomato.chatsdk.chatcorekit.network.response.ChatWindowConfig
import com.zomato.chatsdk.chatcorekit.network.response.ColorConfig
import com.zomato.chatsdk.chatcorekit.network.response.DocAttachmentConfig
import com.zomato.chatsdk.chatcorekit.network.response.MessageConfig
import com.zomato.chatsdk.chatcorekit.network.response.MessageInfoConfig
import com.zomato.chatsdk.chatcorekit.network.response.PdfAttachmentConfig
import com.zomato.chatsdk.chatcorekit.network.response.PresenceConfig

/**
 * The chat settings in force: fixed limits of the SDK, and the values of the last app config the
 * backend sent (see update), which fall back to the defaults here until it arrives.
 */
object ChatConstants {

    // Sent to web view bubbles so the page knows which bridge it talks to
    const val CHAT_SDK_VERSION: String = "1"

    // Uploads are split into parts of 5 MB, the smallest part the storage accepts
    const val UPLOAD_PART_SIZE: Int = 5 * 1024 * 1024
    // Longest side of a transcoded video, in pixels
    const val VIDEO_MAX_DIMEN: Int = 720
    const val MAX_RETRY_COUNT: Int = 3
    const val SWIPE_REPLY_FEATURE: Boolean = true

    // Whether downloaded media of each kind is kept in the cache
    const val AUDIO_MEDIA_CACHE: Boolean = true
    const val DOC_MEDIA_CACHE: Boolean = true
    const val GENERIC_MEDIA_CACHE: Boolean = true

    const val CAMERA_PERMISSION_TITLE: String = "Allow camera access in settings to take photos and videos"
    const val CAMERA_PERMISSION_TITLE_DENIED: String = "Allow camera access to take photos and videos"

    const val defaultMinDuration: Int = 1
    const val defaultMaxDuration: Int = 60
    /**
     * 10L * 1024 * 1024 = 10,485,760 bytes, computed as a Long.
     */
    const val defaultMaxFileSizeBytes: Long = 10L * 1024 * 1024
    const val defaultMediaLimit: Int = 10
    const val defaultMaxUploadCount: Int = 10
    const val maxPickLimit: Int = 10

    const val mqttRetryThreshold: Int = 3
    const val maxMqttRetryCount: Int = 5
    const val mqttConnectDelay: Long = 5000L
    const val mqttConnectionEventEnabled: Boolean = true

    const val inputMultiLine: Boolean = true
    const val inputDebounceMillis: Long = 500L
    const val inputHideDelayMillis: Long = 3000L
    const val inputBoxConfigKey: String = "messageInputBox"

    /**
     * Changed only by update, from messageReplyConfig.isEnabled; stays true when the config has no
     * reply section or leaves isEnabled null.
     */
    @JvmField var REPLY_ENABLED: Boolean = true
    /**
     * Set by update from mqttAppConfig.updateChatWindowOnDisconnect when that value is present.
     */
    @JvmField var enableMqttReconnect: Boolean = true

    /**
     * Null until update receives a config carrying this section; update never writes null back, so
     * once set it only changes to another non-null value.
     */
    @JvmField var colorConfig: ColorConfig? = null
    @JvmField var chatWindowConfig: ChatWindowConfig? = null
    @JvmField var messageConfig: MessageConfig? = null
    // The deferred app config (feedback page config) last loaded; cleared when its load fails.
    @JvmField var deferredAppConfigs: AppConfigs? = null
    @JvmField var messageInfoConfig: MessageInfoConfig? = null
    /**
     * Unlike its neighbours it starts as a default ShareLocationConfig(), so readers like
     * ChatConfigStore can expose it as non-null.
     */
    @JvmField var shareLocationConfig: ShareLocationConfig = ShareLocationConfig()
    @JvmField var voiceToTextConfig: VoiceToTextConfig? = null
    @JvmField var presenceConfig: PresenceConfig? = null
    @JvmField var messageInputSnippetConfig: com.zomato.chatsdk.chatcorekit.network.response.MessageInputSnippetConfig? = null
    @JvmField var inputHintText: String? = null

    /**
     * Each icon config starts as its own all-null AttachmentIconConfig from emptyIconConfig and is
     * replaced by update from the attachment section.
     */
    @JvmField var cameraConfig: AttachmentIconConfig = emptyIconConfig()
    @JvmField var galleryConfig: AttachmentIconConfig = emptyIconConfig()
    @JvmField var locationConfig: AttachmentIconConfig = emptyIconConfig()
    @JvmField var contactConfig: AttachmentIconConfig = emptyIconConfig()
    @JvmField var audioConfig: AttachmentIconConfig = emptyIconConfig()
    @JvmField var docConfig: AttachmentIconConfig = emptyIconConfig()
    @JvmField var pdfConfig: AttachmentIconConfig = emptyIconConfig()

    /**
     * Aliases that read the current var on each access: the camera names map to cameraConfig, and
     * the library and media names both map to galleryConfig.
     */
    val cameraMediaConfig: AttachmentIconConfig get() = cameraConfig
    val libraryMediaConfig: AttachmentIconConfig get() = galleryConfig
    val mediaConfig: AttachmentIconConfig get() = galleryConfig
    val cameraAttachmentConfig: AttachmentIconConfig get() = cameraConfig
    val libraryAttachmentConfig: AttachmentIconConfig get() = galleryConfig
    val locationAttachmentConfig: AttachmentIconConfig get() = locationConfig
    val contactAttachmentConfig: AttachmentIconConfig get() = contactConfig

    @JvmField var audioAttachmentConfig: AudioAttachmentConfig = AudioAttachmentConfig()
    /**
     * A val that update never touches, so it keeps the default AudioAttachmentConfig after
     * audioAttachmentConfig has been replaced.
     */
    @JvmField val defaultAudioAttachmentConfig: AudioAttachmentConfig = AudioAttachmentConfig()
    @JvmField var audioInputConfig: AudioInputConfig = AudioInputConfig()

    /**
     * Starts with all five fields null until an attachment config carries a pdf section.
     */
    @JvmField var pdfAttachmentConfig: PdfAttachmentConfig = PdfAttachmentConfig(null, null, null, null, null)
    @JvmField var documentConfig: DocAttachmentConfig = DocAttachmentConfig(null, null)
    val pdfBubbleConfig: PdfAttachmentConfig get() = pdfAttachmentConfig
    val chatConfig: DocAttachmentConfig get() = documentConfig

    /**
     * Starts at defaultMediaLimit, 10, until the attachment config sets maxMediaCount.
     */
    @JvmField var maxMediaCount: Int = defaultMediaLimit
    @JvmField var maxImageSize: Long = 10L * 1024 * 1024
    @JvmField var maxImageWidth: Int = 1080
    /**
     * 50L * 1024 * 1024 = 52,428,800 bytes.
     */
    @JvmField var maxVideoSize: Long = 50L * 1024 * 1024
    /**
     * defaultMaxDuration is multiplied by 1000 to get milliseconds: 60 * 1000 = 60,000 ms; the
     * minimum below is 1 * 1000 = 1,000 ms.
     */
    @JvmField var maxVideoDurationMillis: Long = defaultMaxDuration * 1000L
    @JvmField var minVideoDurationMillis: Long = defaultMinDuration * 1000L
    /**
     * 1024 * 1024 = 1,048,576 bytes for images, and 5 * 1024 * 1024 = 5,242,880 bytes for videos
     * below.
     */
    @JvmField var imageUploadThresholdSize: Long = 1024L * 1024
    @JvmField var videoUploadThresholdSize: Long = 5L * 1024 * 1024
    @JvmField var isMediaAutoDownloadEnabled: Boolean = true

    /**
     * Null until update receives permissionStrings.
     */
    @JvmField var cameraPermissionText: String? = null
    @JvmField var cameraPermissionDeniedText: String? = null
    @JvmField var cameraMicrophonePermissionText: String? = null
    @JvmField var photoPermissionText: String? = null
    @JvmField var photoPermissionDeniedText: String? = null

    /**
     * Takes the settings of a new app config; parts the config leaves out keep their last value.
     */
    @JvmStatic
    fun update(configs: AppConfigs?) {
        // A null config changes nothing.
        configs ?: return
        // Sections are stored whole: a new colorConfig replaces the old one entirely rather than
        // merging field by field.
        configs.colorConfig?.let { colorConfig = it }
        configs.chatWindowConfig?.let { chatWindowConfig = it }
        configs.messageConfig?.let { messageConfig = it }
        configs.messageInfoConfig?.let { messageInfoConfig = it }
        configs.shareLocationConfig?.let { shareLocationConfig = it }
        configs.voiceToTextConfig?.let { voiceToTextConfig = it }
        configs.presenceConfig?.let { presenceConfig = it }
        configs.messageInputSnippetConfig?.let { messageInputSnippetConfig = it }
        configs.messageReplyConfig?.isEnabled?.let { REPLY_ENABLED = it }
        // When permissionStrings is present all five texts are assigned together, so a null string
        // in it clears the earlier text.
        configs.permissionStrings?.let {
            cameraPermissionText = it.cameraNotGiven
            cameraPermissionDeniedText = it.cameraDenied
            cameraMicrophonePermissionText = it.cameraAudioNotGiven
            photoPermissionText = it.mediaNotGiven
            photoPermissionDeniedText = it.mediaDenied
        }
        configs.attachmentConfig?.let { attachment ->
            attachment.cameraConfig?.let { cameraConfig = it }
            attachment.libraryConfig?.let { galleryConfig = it }
            attachment.location?.let { locationConfig = it }
            attachment.contact?.let { contactConfig = it }
            // The audio section sets both the audio attachment config and an icon config built
            // from its isEnabled, icon and icon_name, keeping the two in step.
            attachment.audioConfig?.let {
                audioAttachmentConfig = it
                audioConfig = AttachmentIconConfig(null, it.isEnabled, it.icon, it.icon_name)
            }
            attachment.pdfAttachmentConfig?.let {
                pdfAttachmentConfig = it
                pdfConfig = AttachmentIconConfig(null, it.isEnabled, it.icon, it.iconName)
            }
            // A document section of any content makes docConfig enabled, with no icon or icon
            // name.
            attachment.document?.let {
                documentConfig = it
                docConfig = AttachmentIconConfig(null, true, null, null)
            }
            attachment.audioInput?.let { audioInputConfig = it }
            // Each limit is replaced on its own, so a config can change maxImageSize while the
            // other limits keep their values.
            attachment.maxMediaCount?.let { maxMediaCount = it }
            attachment.maxImageSize?.let { maxImageSize = it }
            attachment.maxImageWidth?.let { maxImageWidth = it }
            attachment.maxVideoSize?.let { maxVideoSize = it }
            attachment.maxVideoDurationMillis?.let { maxVideoDurationMillis = it }
            attachment.minVideoDurationMillis?.let { minVideoDurationMillis = it }
            attachment.imageUploadThresholdSize?.let { imageUploadThresholdSize = it }
            attachment.videoUploadThresholdSize?.let { videoUploadThresholdSize = it }
            attachment.isMediaAutoDownloadEnabled?.let { isMediaAutoDownloadEnabled = it }
        }
        configs.mqttAppConfig?.updateChatWindowOnDisconnect?.let { enableMqttReconnect = it }
    }

    /**
     * getChatWindowConfig and chatWindowConfig() return the same field; only the first is static
     * for Java callers.
     */
    @JvmStatic
    fun getChatWindowConfig(): ChatWindowConfig? = chatWindowConfig

    fun chatWindowConfig(): ChatWindowConfig? = chatWindowConfig

    /**
     * Returns the document attachment config, not the gallery config.
     */
    @JvmStatic
    fun getMediaConfig(): DocAttachmentConfig = documentConfig

    // Blue ticks show unless the chat window config turns them off
    @JvmStatic
    fun isBlueTickHidden(): Boolean = chatWindowConfig?.blueTickDisplayEnabled == false

    @JvmStatic
    fun getChatSdkVersion(): String = CHAT_SDK_VERSION

    /**
     * Makes a new instance per call, so the seven icon fields do not share one object at start.
     */
    private fun emptyIconConfig() = AttachmentIconConfig(null, null, null, null)
}

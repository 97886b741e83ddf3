package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A file the user picked to send (image, video, audio, PDF or document) while it waits in the input
 * bar or a form; the cross overlay removes it again.
 */
data class LocalMediaItemData(
    override val fileId: String,
    override var uri: String,
    override val isSelected: Boolean,
    override val duration: Long,
    override val fileName: TextData?,
    override var uploadStatus: MediaUploadStatus?,
    override val mediaType: LocalMediaType,
    val fileIcon: IconData? = null,
    val uploadSource: UploadSource? = null,
    val shouldShowCrossOverlay: Boolean = true,
    val selectedImageBorderColor: ColorData? = null
) : BaseLocalMediaData, Serializable

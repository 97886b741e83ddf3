package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A recorded audio attached to a form or the input bar, played in place while it uploads; its
 * duration is in milliseconds.
 */
data class AudioItemData(
    override val fileId: String,
    override var uri: String,
    override val duration: Long,
    override val fileName: TextData? = null,
    override var uploadStatus: MediaUploadStatus? = null,
    override val isSelected: Boolean = false,
    override val mediaType: LocalMediaType = LocalMediaType.AUDIO
) : BaseLocalMediaData, Serializable

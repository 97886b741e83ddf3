package com.zomato.chatsdk.chatuikit.molecules.data

import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A media field of a support form: the buttons that add files and the files added so far.
 */
data class ChatMediaInputFieldData(
    val id: String?,
    val label: TextData? = null,
    val attachmentChildren: List<UniversalRvData>? = null,
    var mediaItems: List<LocalMediaItemData>? = null,
    var errorText: TextData? = null
) : UniversalRvData, Serializable

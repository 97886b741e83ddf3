/*
 * Contract for a local media item usable as UniversalRvData; uri and uploadStatus are its only
 * settable properties.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

interface BaseLocalMediaData : UniversalRvData {
    val fileId: String
    var uri: String
    val duration: Long
    val mediaType: LocalMediaType
    val fileName: TextData?
    var uploadStatus: MediaUploadStatus?
    val isSelected : Boolean
}

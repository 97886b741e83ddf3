/*
 * Holds a captured item's URI, preview type and duration, which is zero unless given.
 */
package com.zomato.android.zmediakit.photos.photos.model

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class CameraPreviewItemData(
    val uri: String,
    val previewItemDataType: PreviewItemDataType,
    val duration: Long = 0L
) : UniversalRvData, Serializable

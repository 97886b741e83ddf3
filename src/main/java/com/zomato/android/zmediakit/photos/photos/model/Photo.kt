package com.zomato.android.zmediakit.photos.photos.model

import java.io.Serializable

/**
 * A photo the user picked or took: where it is on the device (or its url), how its upload stands, and
 * whatever the screen that picked it keeps with it in [extraData].
 */
data class Photo @JvmOverloads constructor(
    var imageUri: String,
    var id: String? = null,
    var caption: String? = null,
    var width: Int = 0,
    var height: Int = 0,
    var uploadStatus: UploadStatus? = null,
    var extraData: Any? = null,
    var isSelected: Boolean = false,
) : Serializable

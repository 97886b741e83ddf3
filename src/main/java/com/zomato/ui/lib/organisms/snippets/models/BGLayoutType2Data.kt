package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/**
 * Background of one image beside the list. overlayWidth is measured on the device (in px);
 * Int.MIN_VALUE means it was not measured yet.
 */
data class BGLayoutType2Data(
    @Expose @SerializedName("image") val image: ImageData? = null,
) : HeaderFooterUtilsData() {
    var overlayWidth: Int = Int.MIN_VALUE
}

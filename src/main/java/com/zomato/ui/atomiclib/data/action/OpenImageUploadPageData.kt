/*
 * Action payload carrying an optional preview_mode flag, left null when the JSON omits it.
 */
package com.zomato.ui.atomiclib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OpenImageUploadPageData(
    @Expose
    @SerializedName("preview_mode")
    val isPreviewMode: Boolean? = null
) : ActionData

package com.zomato.android.zcommons.genericsnippetslist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.action.GenericSuccessPageUIConfig
import java.io.Serializable

/**
 * What [GenericSuccessPage] is opened with: the content of its start and end phases over a
 * background image, and the action run once the page closes. Tracked as the page's success event.
 */
class GenericSuccessPageInitModel(
    @Expose @SerializedName("start_ui_config") val startUIConfig: GenericSuccessPageUIConfig? = null,
    @Expose @SerializedName("end_ui_config") val endUIConfig: GenericSuccessPageUIConfig? = null,
    @Expose @SerializedName("bg_image") val bgImage: ImageData? = null,
    @Expose @SerializedName("success_action") val successAction: ActionItemData? = null,
) : BaseTrackingData(), Serializable

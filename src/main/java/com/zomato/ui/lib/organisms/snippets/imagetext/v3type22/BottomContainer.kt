/*
 * Gson-mapped model of a bottom strip with a title, subtitle, right image and click action,
 * carrying tracking fields from BaseTrackingData.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * All properties are read-only and stay null when their JSON key is absent.
 */
data class BottomContainer(
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("right_image") @Expose val rightImage: ImageData? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
    @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
) : BaseTrackingData(), Serializable

/*
 * A right-side title with its click action, parsed from right_title and click_action, that also
 * carries BaseTrackingData.
 */
package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Equality and copy cover only rightTitle and clickAction, not the inherited BaseTrackingData
 * state.
 */
data class TopRightTextContainer(
    @Expose
    @SerializedName("right_title")
    val rightTitle: TextData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null
) : BaseTrackingData(), Serializable

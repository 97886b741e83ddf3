/*
 * Parses the should_enable_back_button_flow key into a nullable flag, which stays null when the
 * key is missing; the type extends BaseTrackingData.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

data class SelectionAnimationConfig(

    @Expose
    @SerializedName("should_enable_back_button_flow")
    val shouldEnableBackButtonFlow: Boolean? = null

) : BaseTrackingData()

/*
 * Gson model for the restaurant page header that groups the navigation actions, top container,
 * config and bottom container, each left null when it is missing from the response.
 */
package com.zomato.dining.resPageV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

data class ResPageV2HeaderData(
    @Expose
    @SerializedName("navigation_actions")
    val navigationActions: NavigationActions? = null,
    @Expose
    @SerializedName("top_container")
    val topContainer: TopContainer? = null,
    @Expose
    @SerializedName("config")
    val headerConfig: HeaderConfig? = null,
    @Expose
    @SerializedName("bottom_container")
    val headerBottomContainer: BottomContainerData? = null,
) : BaseTrackingData()

package com.zomato.ui.lib.data.action

import com.google.gson.annotations.SerializedName

/**
 * What a blocker shows: a full screen opened through its click action, an alert, a tooltip or a
 * bottom sheet.
 */
enum class BlockerType {
    @SerializedName("screen") SCREEN,
    @SerializedName("alert") ALERT,
    @SerializedName("tooltip") TOOLTIP,
    @SerializedName("bottom_sheet") BOTTOM_SHEET,
}

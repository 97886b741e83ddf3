package com.zomato.ui.lib.data.action

import com.google.gson.annotations.SerializedName

/** How long a toast action's toast stays: the two durations Android's Toast offers. */
enum class ToastDuration {
    @SerializedName("short") SHORT,
    @SerializedName("long") LONG,
}

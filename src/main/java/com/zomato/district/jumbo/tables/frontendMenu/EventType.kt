package com.zomato.district.jumbo.tables.frontendMenu

import com.google.gson.annotations.SerializedName

/** What a front-end menu event records: the menu was seen or tapped. */
enum class EventType {
    @SerializedName("impression")
    IMPRESSION,

    @SerializedName("tap")
    TAP,
}

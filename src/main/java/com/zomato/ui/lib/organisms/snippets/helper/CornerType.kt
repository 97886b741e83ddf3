package com.zomato.ui.lib.organisms.snippets.helper

import com.google.gson.annotations.SerializedName

/**
 * How a snippet's background corners are drawn: rounded by its corner radius, or square.
 * Read by Gson from the server's corner type strings.
 */
enum class CornerType {
    @SerializedName("rounded")
    ROUNDED,

    @SerializedName("none")
    NONE,
}

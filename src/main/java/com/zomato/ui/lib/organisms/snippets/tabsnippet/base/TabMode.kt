package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

import com.google.gson.annotations.SerializedName

/** How the tabs share the width: scroll sideways, or all fit at once. */
enum class TabMode {
    @SerializedName("scrollable")
    SCROLLABLE,

    @SerializedName("fixed")
    FIXED,
}

package com.zomato.ui.lib.organisms.snippets.tabsnippet.type8

import com.google.gson.annotations.SerializedName

/** How a type 8 tab is drawn: a plain tab, or a campaign tab with its own animation. */
enum class TabSnippetViewType {
    @SerializedName("default")
    DEFAULT,

    @SerializedName("campaign")
    CAMPAIGN,
}

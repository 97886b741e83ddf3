package com.zomato.dining.resPageV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** How the page toolbar looks while the header is expanded and once it has collapsed. */
data class HeaderConfig(
    @Expose @SerializedName("expanded_state") val headerExpandedState: HeaderState? = null,
    @Expose @SerializedName("collapsed_state") val headerCollapsedState: HeaderState? = null
) : Serializable {

    /** The circle behind the toolbar icons, and the title shown in that state. */
    data class HeaderState(
        @Expose @SerializedName("icon_bg_color") val iconBgColor: ColorData? = null,
        @Expose @SerializedName("title") val title: TextData? = null
    ) : Serializable
}

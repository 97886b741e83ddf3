package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A tooltip as the server sends it: its id, content and showing config.
 */
data class ZTooltipDataContainer(
    @Expose
    @SerializedName("id")
    var id: String? = null,

    @Expose
    @SerializedName("tooltip")
    val tooltipData: ZTooltipGenericData? = null,

    @Expose
    @SerializedName("config")
    val config: ToolTipConfigData? = null
) : Serializable {

    // Side of the anchor view the tooltip points from.
    enum class Direction {
        TOP,
        BOTTOM,
        START,
        END
    }
}

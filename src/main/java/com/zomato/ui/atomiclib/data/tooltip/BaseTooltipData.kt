package com.zomato.ui.atomiclib.data.tooltip

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Base of the tooltip contents; the id names the tooltip, e.g. for showing it once.
 */
open class BaseTooltipData : Serializable {
    @Expose
    @SerializedName("id")
    var id: String? = null

    // Spacing around the tooltip a screen sets before showing it (not from the response).
    @Transient
    var layoutConfigData: LayoutConfigData? = null
}

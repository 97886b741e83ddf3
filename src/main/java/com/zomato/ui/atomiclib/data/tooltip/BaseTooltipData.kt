package com.zomato.ui.atomiclib.data.tooltip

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
}

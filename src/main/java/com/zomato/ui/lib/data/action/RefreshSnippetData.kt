package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * Payload of a snippet refresh; also handed to the snippet's renderer as the change payload. An
 * explicit false [setEnabled] turns the snippet off (no clicks, greyed out); null leaves it as it is.
 */
data class RefreshSnippetData(
    @SerializedName("set_enabled")
    @Expose
    val setEnabled: Boolean? = null,
) : ActionData

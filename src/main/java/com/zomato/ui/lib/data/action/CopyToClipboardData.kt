/*
 * Carries a copy-to-clipboard action parsed by Gson from the text, should_hide_toast and
 * success_message keys. The secondary constructor takes toast visibility the positive way and
 * stores its negation in shouldHideToast.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * A null showToastOnSuccess stays null through ?.not(), so shouldHideToast is then null rather
 * than false.
 */
data class CopyToClipboardData(
        @SerializedName("text")
        @Expose
        var text: String? = null,
        @SerializedName("should_hide_toast")
        @Expose
        var shouldHideToast: Boolean? = null,
        @SerializedName("success_message")
        @Expose
        val successMessage: String? = null
) : ActionData {
    // The toast given the positive way round, as the mapped server payloads carry it.
    constructor(
        text: String?,
        successToastMessage: String?,
        showToastOnSuccess: Boolean?,
    ) : this(text = text, shouldHideToast = showToastOnSuccess?.not(), successMessage = successToastMessage)
}

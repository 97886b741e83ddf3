/*
 * Scroll settings read from JSON: an identifier string and whether selecting should scroll to the
 * top; each stays null when its key is absent.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ScrollConfig(
    @Expose
    @SerializedName("scroll_identifier")
    val scrollIdentifier: String? = null,

    @Expose
    @SerializedName("should_scroll_to_top_on_selection")
    val scrollToTopOnSelection: Boolean? = null
) : Serializable

/*
 * Describes a footer with a description, margins and an optional nested FooterContainer, each read
 * by Gson from its named key.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.MarginConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * shouldNotCollapseFooterContainer is a Boolean?, so an absent key yields null, distinct from
 * false.
 */
data class FooterType2(
    @Expose @SerializedName("description") val description: TextData? = null,
    @Expose @SerializedName("footer_container") val footerContainer: FooterContainer? = null,
    @Expose @SerializedName("should_not_collapse_footer_container") val shouldNotCollapseFooterContainer: Boolean? = null,
    @Expose @SerializedName("footer_margin_config_data") val footerMarginConfigData: MarginConfigData? = null,
) : Serializable

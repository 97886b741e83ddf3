/*
 * Pairs a separator type with a background gradient, both nullable and read by Gson from
 * snake_case keys.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type13

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.lib.data.GradientDataItem
import java.io.Serializable

/**
 * gradientColorData is a var overriding GradientDataItem, so code using that interface can read or
 * replace it.
 */
data class InfoItemsConfigData(
    @SerializedName("separator")
    @Expose
    val separator: SnippetConfigSeparatorType? = null,
    @SerializedName("bg_gradient")
    @Expose
    override var gradientColorData: GradientColorData? = null
) : GradientDataItem, Serializable

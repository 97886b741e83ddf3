/*
 * Gson-mapped config for a middle container, holding background and border colors, border width,
 * corner radius and a list of MiddleContainerItem entries, each nullable with a null default.
 * cornerRadius is a var because it overrides the GridItemData member.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.GridItemData

import java.io.Serializable

data class MiddleContainer(
    @SerializedName("bg_color") @Expose
    val bgColor: com.zomato.ui.atomiclib.data.ColorData? = null,
    @SerializedName("corner_radius") @Expose
    override var cornerRadius: Int? = null,
    @SerializedName("items") @Expose
    val items: List<MiddleContainerItem>? = null,
    @SerializedName("border_color") @Expose
    val borderColor: com.zomato.ui.atomiclib.data.ColorData? = null,
    @SerializedName("border_width") @Expose
    val borderWidth: Int? = null,
) : Serializable, GridItemData

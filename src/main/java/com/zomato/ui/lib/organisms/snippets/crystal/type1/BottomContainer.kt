/*
 * Gson-mapped, Serializable model for a snippet's bottom area, holding an optional list of
 * icon-with-text subtitle items and an optional second button.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.snippets.ZIconWithTextData

import java.io.Serializable

data class BottomContainer(
    @Expose @SerializedName("subtitle3_list") val subtitleItemsData: List<ZIconWithTextData>? = null,
    @Expose @SerializedName("button2") val button2Data: ButtonData? = null
) : Serializable

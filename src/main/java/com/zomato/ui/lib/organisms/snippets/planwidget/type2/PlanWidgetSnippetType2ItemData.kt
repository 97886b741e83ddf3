/*
 * Holds one selectable plan entry that Gson deserializes; UniversalRvData lets it be a recycler
 * row, and Serializable lets it be stored or passed as a serialized value.
 */
package com.zomato.ui.lib.organisms.snippets.planwidget.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class PlanWidgetSnippetType2ItemData(
    @Expose @SerializedName("header") val header: TextData? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle1: TextData? = null,
    @Expose @SerializedName("subtitle1") val subtitle2: TextData? = null,
    @Expose @SerializedName("button") val button: ButtonData? = null,
    @Expose @SerializedName("type") val id: String? = null,
    @Expose @SerializedName("notice") val notice: TextData? = null
): UniversalRvData, Serializable

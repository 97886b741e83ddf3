/*
 * Describes one tab of the plan widget as Gson reads it: a title, an optional tag, an optional
 * identifier and the items listed under it.
 */
package com.zomato.ui.lib.organisms.snippets.planwidget.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class PlanWidgetSnippetType2TabData(
    @Expose @SerializedName("items") val items: List<PlanWidgetSnippetType2ItemData>? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("tag") val tag: TagData? = null,
    @Expose @SerializedName("identifier") val id: String? = null,
    @Expose @SerializedName("default_item") val defaultItemId: String? = null
): Serializable

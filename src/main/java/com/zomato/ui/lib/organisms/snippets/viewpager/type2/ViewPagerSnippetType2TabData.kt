/*
 * Describes one tab of the type-2 view pager: its title, optional tag, identifier and the list of
 * item cards it shows, parsed by Gson and Serializable.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * JSON "identifier" fills id and "default_item" fills defaultItemId, and every field stays null
 * when its key is absent.
 */
data class ViewPagerSnippetType2TabData(
    @Expose @SerializedName("items") val items: List<ViewPagerSnippetType2ItemData>? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("tag") val tag: TagData? = null,
    @Expose @SerializedName("identifier") val id: String? = null,
    @Expose @SerializedName("default_item") val defaultItemId: String? = null,
) : Serializable

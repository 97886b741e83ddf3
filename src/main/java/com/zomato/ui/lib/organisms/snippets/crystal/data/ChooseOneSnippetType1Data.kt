/*
 * Gson-mapped row data, usable as a UniversalRvData item, holding its choices under "items"; the
 * list may be null.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class ChooseOneSnippetType1Data(
    @Expose
    @SerializedName("items")
    val items: List<ChooseSnippetItemData>? = null
) : UniversalRvData {}

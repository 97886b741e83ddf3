package com.zomato.library.locations.address.snippets.locationsnippettype2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The address form's "location_snippet_type_2" row. A tap on the row or on its right icon runs
 * the same click action and is tracked as a tap.
 */
data class LocationSnippetType2Data(
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null
) : BaseSnippetData(), UniversalRvData

/*
 * Carries the placeholder text and the tap action for a search-bar snippet, read by Gson from the
 * JSON keys placeholder and click_action. It is Serializable, so instances can be written through
 * Java serialization.
 */
package com.zomato.ui.lib.organisms.snippets.SearchBarSnippet.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import java.io.Serializable

data class SearchBarSnippetDataType1(
    @SerializedName("placeholder")
    @Expose
    val placeHolder: String? = null,

    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null
) : BaseSnippetData(), UniversalRvData, Serializable

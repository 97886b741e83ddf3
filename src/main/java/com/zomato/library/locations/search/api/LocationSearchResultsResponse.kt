/*
 * Gson model of the location search reply: server suggestions, an empty-result label, top search
 * snippets and a success action.
 */
package com.zomato.library.locations.search.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.locations.model.CountryModel
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so any key absent from the JSON stays null. The
 * class is Serializable, so it can go into a Bundle or Intent when its nested types are
 * serializable too.
 */
data class LocationSearchResultsResponse(

    @Expose
    @SerializedName("status")
    var status: String? = null,

    @Expose
    @SerializedName("location_suggestions")
    var locationSuggestions: ArrayList<CountryModel>? = null,

    @Expose
    @SerializedName("empty_result_error_label")
    val emptyResultError: TextData? = null,

    @Expose
    @SerializedName("should_retain_results")
    val shouldRetainResults: Boolean? = null,

    @Expose
    @SerializedName("top_search_snippets_v2")
    val topSearchSnippetsV2: List<TopSearchSnippetV2>? = null,

    @Expose
    @SerializedName("success_action")
    val successAction: ActionItemData? = null

) : Serializable

package com.zomato.library.locations.search.actions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import java.io.Serializable

/**
 * A search row's action that picks the location and reloads the tabbed location page with these
 * extra post-body params (ConsumerLocationSearchViewModel puts them on the starter config).
 */
class MakeTabbedLocationApiActionData(
    @Expose @SerializedName("post_body_params") val postBodyParams: HashMap<String, Any?>? = null,
) : ActionData, Serializable

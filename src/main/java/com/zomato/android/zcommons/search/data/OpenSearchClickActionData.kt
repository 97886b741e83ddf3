package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.text.TextData

/** The action of a search bar: opens the search screen, with [placeHolder] as the empty query's hint. */
data class OpenSearchClickActionData(
    @Expose
    @SerializedName("placeholder")
    val placeHolder: TextData? = null,
) : ActionData

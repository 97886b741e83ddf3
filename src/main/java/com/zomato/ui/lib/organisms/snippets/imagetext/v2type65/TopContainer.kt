/*
 * Holds a top section parsed by Gson: a title, a list of rating snippets and a button, each
 * optional.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type65

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import java.io.Serializable

/**
 * titleData is an override because TitleDataProvider declares it, so code that takes that
 * interface can read this title. A missing JSON key leaves null.
 */
data class TopContainer(
    @Expose
    @SerializedName("title")
    override var titleData: TextData? = null,
    @Expose
    @SerializedName("rating_snippets")
    val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @Expose
    @SerializedName("button")
    val buttonData: ButtonData? = null,
) : Serializable, TitleDataProvider

/*
 * Describes a rating popup parsed by Gson: AlertData extended with a bottom button, a rating
 * snippet and a list of detail rows, plus two local flags for the selected side.
 */
package com.zomato.library.mediakit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData

class RatingPopupData : AlertData(), ActionData {

    @SerializedName("bottom_button")
    @Expose
    var bottomButton: ButtonData? = null
        private set

    @SerializedName("rating_snippet")
    @Expose
    var ratingSnippet: RatingSnippetItemData? = null
        private set

    @SerializedName("items")
    @Expose
    var ratingDetailItems: List<RatingDetailItemData>? = null
        private set

    /**
     * Unlike the parsed fields above, these have public setters and no Gson annotations.
     */
    var isPositiveSelected: Boolean = false
    var isNegativeSelected: Boolean = false
}

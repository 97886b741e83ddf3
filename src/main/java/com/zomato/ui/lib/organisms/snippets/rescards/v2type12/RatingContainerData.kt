/*
 * Pairs an optional rating item with an optional right-hand button, both read from JSON keys.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type12

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import java.io.Serializable

/**
 * Both fields default to null, so either one may be missing.
 */
data class RatingContainerData(
    @Expose @SerializedName("rating") val ratingData: RatingSnippetItemData? = null,
    @Expose @SerializedName("right_button") val rightButton: ButtonData? = null
) : Serializable

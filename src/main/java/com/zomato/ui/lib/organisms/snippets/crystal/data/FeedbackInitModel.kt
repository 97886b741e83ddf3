package com.zomato.ui.lib.organisms.snippets.crystal.data

import java.io.Serializable

/**
 * What the feedback screen is opened with: the star rating already chosen, the screen title and
 * the query parameters of the link, which are posted back with the review. deltaData records how
 * the rating changed while the screen was open.
 */
class FeedbackInitModel(
    @get:JvmName("ratingValue") var rating: Int? = null,
    @get:JvmName("titleValue") var title: String? = null,
    params: MutableMap<String, String>? = null,
) : Serializable {

    val params: MutableMap<String, String> = params ?: HashMap()

    val deltaData: DeltaData = DeltaData()

    // The feedback screen reads these through their getter names.
    fun getRating(): Int? = rating

    fun getTitle(): String? = title

    /**
     * The rating the user started from and the state of the screen's checkbox ("true"/"false"),
     * sent as the "delta" of the review request.
     */
    data class DeltaData(
        var previousRating: Int? = null,
        var checkboxChecked: String? = null,
    ) : Serializable
}

/*
 * Carries the chosen photos, in a list that can be replaced, plus untyped extra data.
 */
package com.zomato.android.zmediakit.feedbackMediaSnippet

import com.zomato.android.zmediakit.photos.photos.model.Photo
import java.io.Serializable

data class SelectedMediaPayload(
    var selectedList: ArrayList<Photo>,
    val extraData: Any?
) : Serializable

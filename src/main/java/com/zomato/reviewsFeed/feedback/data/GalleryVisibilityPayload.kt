/*
 * Carries a mutable View visibility value, which defaults to View.GONE.
 */
package com.zomato.reviewsFeed.feedback.data

import android.view.View
import java.io.Serializable

data class GalleryVisibilityPayload(
    var visibility: Int = View.GONE
) : Serializable

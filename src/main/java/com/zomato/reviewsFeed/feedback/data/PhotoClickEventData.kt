package com.zomato.reviewsFeed.feedback.data

import com.zomato.android.zmediakit.photos.photos.model.Photo
import java.io.Serializable

/**
 * Asks the page to open the photo picker with [list] preselected; extraData goes to the picker
 * and comes back with its result.
 */
data class PhotoClickEventData(
    val list: ArrayList<Photo>?,
    val extraData: Serializable? = null
)

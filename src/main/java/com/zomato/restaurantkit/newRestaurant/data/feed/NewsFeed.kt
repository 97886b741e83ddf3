package com.zomato.restaurantkit.newRestaurant.data.feed

import com.zomato.restaurantkit.newRestaurant.uploadManager.data.UploadObjectWrapper
import java.io.Serializable

/**
 * A feed entry as kept in the upload store: a pending upload is saved as a feed item (score -1)
 * so it can be shown in the feed until it has gone up; groupId holds the upload id.
 */
class NewsFeed : Serializable {
    var score: Int = 0
    var timestamp: Long = 0
    var groupId: String? = null
    var bundleWrapper: UploadObjectWrapper? = null
}

/*
 * Lets network video data be used wherever a RestaurantSectionItem is expected.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.zomato.library.mediakit.reviews.display.model.RestaurantSectionItem
import com.zomato.ui.lib.data.video.NetworkVideoData

class RestaurantVideoData: NetworkVideoData(), RestaurantSectionItem

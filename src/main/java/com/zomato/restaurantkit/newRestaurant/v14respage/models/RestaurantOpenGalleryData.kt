package com.zomato.restaurantkit.newRestaurant.v14respage.models

import java.io.Serializable

/** Action data that opens the photo gallery of the page's restaurant at its first photo. */
class RestaurantOpenGalleryData : Serializable

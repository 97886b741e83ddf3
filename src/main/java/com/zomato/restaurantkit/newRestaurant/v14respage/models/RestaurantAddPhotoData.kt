package com.zomato.restaurantkit.newRestaurant.v14respage.models

import java.io.Serializable

/** Action data that opens the media picker to add photos of the page's restaurant. */
class RestaurantAddPhotoData : Serializable

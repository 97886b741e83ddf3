package com.zomato.restaurantkit.newRestaurant.v14respage.models

/** The buffets a restaurant offers, each a title (the buffet) with its subtitle (timing, price). */
class RestaurantSectionBuffetData : RestaurantSectionMultipleItemData<TitleSubtitleModel>()

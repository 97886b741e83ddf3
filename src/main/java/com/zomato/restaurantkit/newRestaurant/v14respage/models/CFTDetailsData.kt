package com.zomato.restaurantkit.newRestaurant.v14respage.models

/** The cost-for-two details of a restaurant, each a title with its subtitle. */
class CFTDetailsData : RestaurantSectionMultipleItemData<TitleSubtitleModel>()

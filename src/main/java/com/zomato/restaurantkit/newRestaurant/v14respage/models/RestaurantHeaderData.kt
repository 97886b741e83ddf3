package com.zomato.restaurantkit.newRestaurant.v14respage.models

/**
 * The restaurant page's header item ("RES_HEADER"); the page shows it through
 * [RestaurantBasicInfoRendererData].
 */
class RestaurantHeaderData : BaseRestaurantSectionItemData()

package com.zomato.restaurantkit.newRestaurant.v14respage.models

/**
 * A DEEPLINK_GRID item: the restaurant's core features, each a circular item opening a deeplink.
 */
class CoreFeaturesGridModel : RestaurantSectionMultipleItemData<DeepLinkGridDataModel>()

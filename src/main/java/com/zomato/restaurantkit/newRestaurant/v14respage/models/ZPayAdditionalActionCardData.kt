package com.zomato.restaurantkit.newRestaurant.v14respage.models

/**
 * Data of a TSB_ZPAY action card.
 */
class ZPayAdditionalActionCardData : BaseAdditionalActionCardData()

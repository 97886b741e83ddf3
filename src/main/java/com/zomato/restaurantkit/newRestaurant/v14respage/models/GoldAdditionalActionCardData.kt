package com.zomato.restaurantkit.newRestaurant.v14respage.models

/**
 * Data of a TSB_GOLD action card.
 */
class GoldAdditionalActionCardData : BaseAdditionalActionCardData()

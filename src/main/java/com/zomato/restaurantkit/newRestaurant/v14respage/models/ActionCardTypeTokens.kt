package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.reflect.TypeToken

// The deserializer names the card data tokens by card type; gold and default are the data tokens
// already kept beside their models.
typealias GoldActionCardTypeToken = GoldAdditionalActionCardDataToken

typealias DefaultActionCardTypeToken = BaseAdditionalActionCardDataToken

/**
 * Gives Gson the captured ZPayAdditionalActionCardData type for deserialization.
 */
class ZPayActionCardTypeToken : TypeToken<ZPayAdditionalActionCardData>()

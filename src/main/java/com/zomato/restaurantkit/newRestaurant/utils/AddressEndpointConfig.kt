package com.zomato.restaurantkit.newRestaurant.utils

/**
 * Which endpoint saved addresses are fetched from: the gateway, the old one, or whichever the
 * "is_get_address_through_gateway" preference picks.
 */
enum class AddressEndpointConfig {
    FORCE_GATEWAY,
    FORCE_OLD,
    DONT_FORCE
}

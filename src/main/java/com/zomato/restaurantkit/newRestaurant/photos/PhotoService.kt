package com.zomato.restaurantkit.newRestaurant.photos

/**
 * The single-photo server calls. The carousel creates it for a photo that came without a url but
 * declares no call on it yet.
 */
interface PhotoService

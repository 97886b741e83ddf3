/*
 * Declares an empty public class with no members of its own.
 */
package com.zomato.restaurantkit.newRestaurant.utils;

public class ReviewsTracking {
}

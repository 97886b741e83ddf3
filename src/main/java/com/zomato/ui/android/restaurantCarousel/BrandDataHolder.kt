/*
 * Declares an empty class with no fields or behaviour.
 */
package com.zomato.ui.android.restaurantCarousel

class BrandDataHolder

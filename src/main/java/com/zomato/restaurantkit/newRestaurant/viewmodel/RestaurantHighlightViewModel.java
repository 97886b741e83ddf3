/*
 * Declares a ViewModel subclass that adds no state or behaviour of its own.
 */
package com.zomato.restaurantkit.newRestaurant.viewmodel;

import com.zomato.ui.atomiclib.utils.viewmodel.ViewModel;

public class RestaurantHighlightViewModel extends ViewModel {
}

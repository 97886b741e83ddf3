/*
 * Gson-mapped wrapper for a "restaurants" array that unwraps each Restaurant.Container into a
 * plain list of restaurants.
 */
package com.zomato.reviewsFeed.chooserestaurant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.restaurantkit.newRestaurant.v14respage.models.Restaurant;

import java.io.Serializable;
import java.util.ArrayList;

public class RestaurantsContainer implements Serializable {

   @Expose
   @SerializedName("restaurants")
   ArrayList<Restaurant.Container> restaurantContainers;

    public ArrayList<Restaurant> getRestaurants() {
        ArrayList<Restaurant> restaurants = new ArrayList<>();
        // Returns a new list on each call; if the JSON had no restaurants array, the list is
        // empty, never null.
        if (restaurantContainers != null) {


            for (Restaurant.Container container : restaurantContainers) {
                restaurants.add(container.getRestaurant());
            }
            return restaurants;
        }
        return restaurants;
    }
}

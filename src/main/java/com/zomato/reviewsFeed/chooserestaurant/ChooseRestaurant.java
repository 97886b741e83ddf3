/*
 * One restaurant entry for the chooser list, carrying a title, the row's snippet view model and
 * the restaurant itself.
 */
package com.zomato.reviewsFeed.chooserestaurant;

import com.zomato.android.zcommons.recyclerview.RecyclerMvvmContract;
import com.zomato.restaurantkit.newRestaurant.v14respage.models.Restaurant;
import com.zomato.ui.android.nitro.snippets.restaurant.data.RestaurantSnippetViewModel;

public class ChooseRestaurant implements RecyclerMvvmContract {
    public String title;
    public RestaurantSnippetViewModel snippetViewModel;
    public Restaurant restaurant;

    @Override
    public final int getType() {
        // Type 1 selects the restaurant-row holder in ChooseRestaurantAdapter.onCreateViewHolder.
        return 1;
    }
}

/*
 * Item view model for a restaurant rating row. The adapter hands it renderer data through setItem,
 * and its getters read the rating and the reset text from that data's reset section for binding.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vm;

import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantRatingRendererData;
import com.zomato.restaurantkit.newRestaurant.v14respage.interaction.RestaurantRatingInteraction;
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel;

public class RestaurantRatingViewModel extends ItemViewModel {

    public final RestaurantRatingInteraction interaction;
    public RestaurantRatingRendererData rendererData;

    public RestaurantRatingViewModel(RestaurantRatingInteraction interaction) {
        this.interaction = interaction;
    }

    @Override
    public final void setItem(Object item) {
        // The cast throws ClassCastException if another type is passed. notifyChange makes bound
        // views re-read the getters.
        this.rendererData = (RestaurantRatingRendererData) item;
        notifyChange();
    }

    public final int getRating() {
        // Any null link in the chain (data, reset section or rating) yields 0 rather than
        // throwing.
        if (rendererData != null &&
                rendererData.getRestaurantRatingResetData() != null &&
                rendererData.getRestaurantRatingResetData().getRating() != null) {
            return rendererData.getRestaurantRatingResetData().getRating();
        }

        return 0;
    }

    public final String getResetText() {
        // Returns null when the data, the reset section or the reset string is missing.
        if (rendererData != null &&
                rendererData.getRestaurantRatingResetData() != null &&
                rendererData.getRestaurantRatingResetData().getResetStr() != null) {
            return rendererData.getRestaurantRatingResetData().getResetStr().getText();
        }

        return null;
    }
}

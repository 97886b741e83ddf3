/*
 * Abstract binding for the feed header layout, holding the restaurant and user snippet views and
 * the header view model that the implementation reads on each binding pass.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.nitro.snippets.restaurant.NitroRestaurantSnippet;
import com.zomato.ui.android.nitro.snippets.user.NitroUserSnippet;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;

public abstract class FeedHeaderBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public FeedHeaderSnippet.ViewModel viewModel;
    @NonNull
    public final NitroRestaurantSnippet restaurantSnippet;
    @NonNull
    public final NitroUserSnippet userSnippet;

    public FeedHeaderBinding(DataBindingComponent bindingComponent,
                             View root,
                             NitroRestaurantSnippet restaurantSnippet,
                             NitroUserSnippet userSnippet) {
        // One local observable field, which the implementation fills with the view model through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        this.restaurantSnippet = restaurantSnippet;
        this.userSnippet = userSnippet;
    }

    /**
     * The implementation registers the model for change callbacks, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setViewModel(FeedHeaderSnippet.ViewModel viewModel);
}

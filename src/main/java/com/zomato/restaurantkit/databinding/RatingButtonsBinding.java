/*
 * Declares the abstract binding for the item_res_rating layout: a star rating bar, a primary and a
 * secondary button, and the RestaurantRatingViewModel they show. Subclasses implement
 * setViewModel. The static bind method asks the data binding framework to build the concrete
 * binding for an already inflated view of that layout.
 */
package com.zomato.restaurantkit.databinding;

import androidx.databinding.DataBindingUtil;
import com.application.zomato.district.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.restaurantkit.newRestaurant.v14respage.vm.RestaurantRatingViewModel;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar;

public abstract class RatingButtonsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public RestaurantRatingViewModel viewModel;

    @NonNull
    public final ZStarRatingBar ratingBar;
    @NonNull
    public final ZButton primaryButton;
    @NonNull
    public final ZButton secondaryButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public RatingButtonsBinding(DataBindingComponent _bindingComponent, View _root,
        ZStarRatingBar ratingBar, ZButton primaryButton, ZButton secondaryButton) {
        // Reserves one observable slot, for the view model a subclass sets through setViewModel.
        super(_bindingComponent, _root, 1);
        this.ratingBar = ratingBar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setViewModel(RestaurantRatingViewModel viewModel);

    /** Binds an inflated {@code item_res_rating} view; the module's mapper builds the binding its tag names. */
    @NonNull
    public static RatingButtonsBinding bind(@NonNull View view) {
        return (RatingButtonsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_res_rating);
    }
}

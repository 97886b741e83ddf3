package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zomato.restaurantkit.newRestaurant.viewmodel.InterstitialRatingViewModel;

/**
 * Base of the interstitial rating block binding: holds the observed view model, which the
 * implementation sets through setVariable and reads back on each binding pass.
 */
public abstract class InterstitialRatingBlockBinding extends ViewDataBinding {

    public InterstitialRatingViewModel viewModel;

    public InterstitialRatingBlockBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

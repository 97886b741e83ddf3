/*
 * Abstract binding that keeps a FeedHeaderDataProvider view model field and leaves setViewModel to
 * a subclass, such as FeedHeaderBinding, which registers and stores the provider.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zomato.restaurantkit.newRestaurant.viewmodel.interfaces.FeedHeaderDataProvider;

public abstract class FeedHeaderBase extends ViewDataBinding {

    public FeedHeaderDataProvider viewModel;

    public abstract void setViewModel(FeedHeaderDataProvider viewModel);

    public FeedHeaderBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

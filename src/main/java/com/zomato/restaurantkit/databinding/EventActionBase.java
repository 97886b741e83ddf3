/*
 * Abstract binding that keeps an ImageTextDataProvider view model field and leaves setViewModel to
 * a subclass, such as EventActionBinding, which registers, stores and binds the provider.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zomato.restaurantkit.newRestaurant.viewmodel.interfaces.ImageTextDataProvider;

public abstract class EventActionBase extends ViewDataBinding {

    public ImageTextDataProvider viewModel;

    public abstract void setViewModel(ImageTextDataProvider viewModel);

    public EventActionBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

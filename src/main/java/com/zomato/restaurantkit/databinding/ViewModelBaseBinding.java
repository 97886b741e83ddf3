/*
 * Abstract base for bindings driven by a BottomTextProvider. It holds the current provider in
 * viewModel and makes subclasses implement setViewModel. FeedLayoutBinding types its menu thumb
 * image include as this class.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;

import com.zomato.restaurantkit.newRestaurant.viewmodel.interfaces.BottomTextProvider;

public abstract class ViewModelBaseBinding extends androidx.databinding.ViewDataBinding {

    public BottomTextProvider viewModel;

    public abstract void setViewModel(BottomTextProvider ViewModel);

    public ViewModelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

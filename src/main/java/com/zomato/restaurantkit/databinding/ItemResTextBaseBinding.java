/*
 * Abstract binding base that keeps an ItemResTextViewModel in a public field and reads it back
 * through getViewModel, leaving assignment to each subclass's setViewModel.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zomato.restaurantkit.newRestaurant.viewmodel.ItemResTextViewModel;

public abstract class ItemResTextBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemResTextViewModel mViewModel;

    // Lets Kotlin renderers assign the view model as a property.
    public ItemResTextViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * _localFieldCount goes straight to ViewDataBinding and fixes how many observable local-field
     * slots a subclass can register.
     */
    public ItemResTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(ItemResTextViewModel viewModel);
}

/*
 * Abstract base that holds an untyped view model field and passes the observer slot count straight
 * through to ViewDataBinding.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewModelBindingBase extends ViewDataBinding {
    // variables
    public Object viewModel;

    public ViewModelBindingBase(Object bindingComponent, View root,
        int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

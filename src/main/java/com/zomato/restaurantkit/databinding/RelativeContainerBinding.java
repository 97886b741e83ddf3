/*
 * Declares a base binding that exposes a layout's RelativeLayout as baseLayout and observes one
 * local field; RestaurantHRVBinding builds on it and passes in its own mapped layout.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeContainerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RelativeLayout baseLayout;

    public RelativeContainerBinding(DataBindingComponent bindingComponent, View root, RelativeLayout relativeLayout) {
        super(bindingComponent, root, 1);
        this.baseLayout = relativeLayout;
    }
}

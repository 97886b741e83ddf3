/*
 * Abstract binding that only holds the shimmer child view; by passing 0 to the base, it observes
 * no local fields.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.atomiclib.molecules.ShimmerChildView;

public abstract class ShimmerChildBindingBase extends ViewDataBinding {

    @NonNull
    public final ShimmerChildView shimmerView;

    public ShimmerChildBindingBase(DataBindingComponent bindingComponent, View view, ShimmerChildView shimmerView) {
        super(bindingComponent, view, 0);
        this.shimmerView = shimmerView;
    }
}

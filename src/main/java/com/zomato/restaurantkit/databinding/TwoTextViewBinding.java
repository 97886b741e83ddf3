/*
 * Abstract data-binding base holding two ZTextViews and a RestaurantTimingViewModel field for
 * subclasses to fill; it declares no abstract setter or static bind.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.restaurantkit.newRestaurant.v14respage.vm.RestaurantTimingViewModel;
import com.zomato.ui.atomiclib.atom.ZTextView;

public abstract class TwoTextViewBinding extends ViewDataBinding {

    public RestaurantTimingViewModel viewModel;

    @NonNull
    public final ZTextView firstTextView;

    @NonNull
    public final ZTextView secondTextView;

    public TwoTextViewBinding(DataBindingComponent bindingComponent, View root, ZTextView firstTextView, ZTextView secondTextView) {
        // Passes one observable field slot to ViewDataBinding.
        super(bindingComponent, root, 1);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}

/*
 * Declares the shared base for a horizontally scrolling pill row. It holds the scroll view and the
 * pill view model, and leaves setViewModel to subclasses such as ReviewTagsPillBinding.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ReviewTagsPillViewModel;

public abstract class HorizontalPillsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    // views
    @NonNull
    public final HorizontalScrollView scrollView;

    public ReviewTagsPillViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public HorizontalPillsBinding(DataBindingComponent bindingComponent, View view, HorizontalScrollView scrollView) {
        // Passes 1 as the local field count, so one observable, the view model, can be registered.
        super(bindingComponent, view, 1);
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(ReviewTagsPillViewModel reviewTagsPillViewModel);
}

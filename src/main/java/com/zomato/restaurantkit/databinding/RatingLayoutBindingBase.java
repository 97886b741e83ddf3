/*
 * Abstract data-binding holder for a rating row. It keeps final references to the weighted layout,
 * icon view, rating view and root layout that a subclass passes in, and a mutable view model slot
 * that subclasses fill through setViewModel.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.restaurantkit.newRestaurant.viewmodel.ReviewHighlightsViewModel;
import com.zomato.ui.android.customViewGroups.WeightedLinearLayout;
import com.zomato.ui.android.customViews.ZRatingView;
import com.zomato.ui.atomiclib.atom.IconFont;

public abstract class RatingLayoutBindingBase extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    @NonNull
    public final WeightedLinearLayout layout;

    @NonNull
    public final IconFont iconView;

    public ReviewHighlightsViewModel viewModel;

    @NonNull
    public final ZRatingView ratingView;

    @NonNull
    public final RelativeLayout rootLayout;

    public RatingLayoutBindingBase(DataBindingComponent bindingComponent, View view, WeightedLinearLayout layout, IconFont iconView, ZRatingView ratingView, RelativeLayout rootLayout) {
        // The 1 reserves one observable local field slot in the ViewDataBinding base.
        super(bindingComponent, view, 1);
        this.layout = layout;
        this.iconView = iconView;
        this.ratingView = ratingView;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(ReviewHighlightsViewModel reviewHighlightsViewModel);
}

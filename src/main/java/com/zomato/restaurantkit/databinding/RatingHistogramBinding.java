/*
 * Abstract data-binding base for the restaurant rating histogram layout: a ZRatingView, a
 * reviews-count text view and a LinearLayout for the histogram bars, together with the
 * ResRatingHistogramViewModel they show. RatingHistogramBindingImpl supplies the concrete
 * setViewModel and the binding pass.
 */
package com.zomato.restaurantkit.databinding;

import androidx.databinding.DataBindingUtil;
import com.application.zomato.district.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.restaurantkit.newRestaurant.viewmodel.ResRatingHistogramViewModel;
import com.zomato.ui.android.customViews.ZRatingView;
import com.zomato.ui.atomiclib.atom.ZTextView;

public abstract class RatingHistogramBinding extends ViewDataBinding {

    public static final int NONE;

    public ResRatingHistogramViewModel viewModel;

    @NonNull
    public final ZRatingView ratingView;
    @NonNull
    public final LinearLayout histogramBarsContainer;

    @NonNull
    public final ZTextView reviewsCountView;

    static {
        NONE = 0;
    }

    /**
     * Takes the views in the order rating, reviews count, bars container, which differs from the
     * field order; the Impl passes binding slots 1, 2 and 3 in that order.
     */
    public RatingHistogramBinding(DataBindingComponent bindingComponent, View root,
                                  ZRatingView ratingView,
                                  ZTextView reviewsCountView,
                                  LinearLayout histogramBarsContainer) {
        // Passes one observable field slot; RatingHistogramBindingImpl registers the view model in
        // slot 0.
        super(bindingComponent, root, 1);
        this.ratingView = ratingView;
        this.reviewsCountView = reviewsCountView;
        this.histogramBarsContainer = histogramBarsContainer;
    }

    public abstract void setViewModel(ResRatingHistogramViewModel vm);

    /** Binds an inflated {@code item_res_rating_histogram} view; the module's mapper builds the binding its tag names. */
    @NonNull
    public static RatingHistogramBinding bind(@NonNull View view) {
        return (RatingHistogramBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_res_rating_histogram);
    }
}

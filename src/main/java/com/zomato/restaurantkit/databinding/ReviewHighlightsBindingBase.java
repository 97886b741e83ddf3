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

/**
 * Base for the review highlights block (item_res_review_highlights): the highlight rows, the
 * "view more" icon, the rating and the row holding them, with the view model slot.
 */
public abstract class ReviewHighlightsBindingBase extends ViewDataBinding {

    @NonNull
    public final WeightedLinearLayout layout;
    @NonNull
    public final IconFont reviewViewMoreIcon;
    @NonNull
    public final ZRatingView ratingView;
    @NonNull
    public final RelativeLayout rootLayout;

    public ReviewHighlightsViewModel mViewModel;

    public ReviewHighlightsBindingBase(DataBindingComponent bindingComponent, View root,
                                       WeightedLinearLayout layout,
                                       IconFont reviewViewMoreIcon,
                                       ZRatingView ratingView,
                                       RelativeLayout rootLayout) {
        // Slot 0 is the observed view model, registered in setViewModel.
        super(bindingComponent, root, 1);
        this.layout = layout;
        this.reviewViewMoreIcon = reviewViewMoreIcon;
        this.ratingView = ratingView;
        this.rootLayout = rootLayout;
    }

    public ReviewHighlightsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ReviewHighlightsViewModel viewModel);
}

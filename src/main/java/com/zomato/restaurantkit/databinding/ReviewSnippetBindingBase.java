/*
 * Abstract binding that holds the review text snippet view and a view model slot that subclasses
 * assign through setViewModel.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.library.mediakit.reviews.views.ReviewTextSnippetForList;
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ReviewSnippetViewModel;

public abstract class ReviewSnippetBindingBase extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    @NonNull
    public final ReviewTextSnippetForList snippetView;

    public ReviewSnippetViewModel viewModel;

    public ReviewSnippetBindingBase(DataBindingComponent bindingComponent, View view, ReviewTextSnippetForList snippetView) {
        // Reserves one observable local field slot in the ViewDataBinding base.
        super(bindingComponent, view, 1);
        this.snippetView = snippetView;
    }

    public abstract void setViewModel(ReviewSnippetViewModel reviewSnippetViewModel);
}

/*
 * Abstract base for histogram row bindings. It holds the progress bar, value label and rating
 * label that the subclass passes in, plus the view model field that the subclass sets and reads.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.restaurantkit.newRestaurant.viewmodel.HistogramViewModel;
import com.zomato.ui.atomiclib.atom.ZTextView;

public abstract class ProgressRatingBinding extends ViewDataBinding {

    // variables
    public HistogramViewModel viewModel;
    // views
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ZTextView valueText;
    @NonNull
    public final ZTextView ratingText;

    public ProgressRatingBinding(DataBindingComponent bindingComponent, View root,
        ProgressBar progressBar, ZTextView valueText, ZTextView ratingText
       ) {
        // Declares one observer slot, which subclasses use as slot 0 for the view model.
        super(bindingComponent, root, 1);
        this.progressBar = progressBar;
        this.valueText = valueText;
        this.ratingText = ratingText;
    }
}

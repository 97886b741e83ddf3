/*
 * Abstract binding that holds the text view, the progress bar and the view model slot. It reserves
 * one observable local field in the base class, which the subclass uses for that model.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.restaurantkit.newRestaurant.viewmodel.TextProgressViewModel;
import com.zomato.ui.atomiclib.atom.ZTextView;

public abstract class TextProgressBindingBase extends ViewDataBinding {

    @NonNull
    public final ZTextView textView;

    public TextProgressViewModel viewModel;

    @NonNull
    public final ProgressBar progressBar;

    public TextProgressBindingBase(DataBindingComponent bindingComponent, View view, ZTextView textView, ProgressBar progressBar) {
        super(bindingComponent, view, 1);
        this.textView = textView;
        this.progressBar = progressBar;
    }
}

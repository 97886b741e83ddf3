package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.atomiclib.atom.ZButton;

/**
 * Base of the rating form binding (item_rating): holds its submit button. Two local fields are
 * observed, the included response item and the rating data.
 */
public abstract class ResponseRatingBaseBinding extends ViewDataBinding {
    @NonNull
    public final ZButton button;

    public ResponseRatingBaseBinding(DataBindingComponent bindingComponent, View root, ZButton button) {
        super(bindingComponent, root, 2);
        this.button = button;
    }
}

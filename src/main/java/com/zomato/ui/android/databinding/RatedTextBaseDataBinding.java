/*
 * Abstract base holding a RatedView and a NitroTextView, with one observable local slot that a
 * subclass fills with its view model.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.ui.android.rating.RatedView;

public abstract class RatedTextBaseDataBinding extends ViewDataBinding {


    @NonNull
    public final RatedView ratedView;
    @NonNull
    public final NitroTextView textView;

    public RatedTextBaseDataBinding(DataBindingComponent bindingComponent, View root, RatedView ratedView, NitroTextView textView) {
        // The count of 1 matches RatingSnippetDataBinding's onFieldChange, which accepts only
        // localFieldId 0.
        super(bindingComponent, root, 1);
        this.ratedView = ratedView;
        this.textView = textView;
    }

}

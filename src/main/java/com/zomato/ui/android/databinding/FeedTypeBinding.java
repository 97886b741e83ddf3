/*
 * Abstract binding for the feed type layout, holding the view model field and the one observable
 * slot that the implementation registers it in.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.snippets.feed.FeedTypeView;

public abstract class FeedTypeBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public FeedTypeView.ViewModel viewModel;

    public FeedTypeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(FeedTypeView.ViewModel ViewModel);
}

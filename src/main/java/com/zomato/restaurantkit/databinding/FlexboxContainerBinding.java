/*
 * Abstract base that holds the FlexboxLayout of a tags layout. It passes one local field slot to
 * ViewDataBinding; FlexboxTagsBinding supplies the view and does the binding.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexboxContainerBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final FlexboxLayout tagsLayout;

    public FlexboxContainerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , FlexboxLayout tagsLayout
    ) {
        super(_bindingComponent, _root, 1);
        this.tagsLayout = tagsLayout;
    }
}

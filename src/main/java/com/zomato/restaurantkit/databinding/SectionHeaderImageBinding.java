/*
 * Abstract binding that holds the rounded image view and title text view of a section header
 * layout, for a subclass to bind.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.android.zcommons.legacyViews.NitroTextView;

public abstract class SectionHeaderImageBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView imageView;
    @NonNull
    public final NitroTextView titleView;

    public SectionHeaderImageBinding(DataBindingComponent _bindingComponent, View _root, RoundedImageView imageView
        , NitroTextView titleView) {
        // Reserves one observable slot for the subclass.
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
        this.titleView = titleView;
    }
}

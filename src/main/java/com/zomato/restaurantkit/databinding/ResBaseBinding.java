/*
 * Abstract data-binding base for a layout made of a description text, three rounded images and a
 * root ConstraintLayout, holding those views as final fields for subclasses to bind.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.android.zcommons.legacyViews.NitroTextView;

public abstract class ResBaseBinding extends ViewDataBinding {

    @NonNull
    public final NitroTextView descriptionView;
    @NonNull
    public final RoundedImageView imageLeft;
    @NonNull
    public final RoundedImageView imageMiddle;
    @NonNull
    public final RoundedImageView imageRight;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ResBaseBinding(DataBindingComponent _bindingComponent, View _root
        , NitroTextView descriptionView
        , RoundedImageView imageLeft
        , RoundedImageView imageMiddle
        , RoundedImageView imageRight
        , ConstraintLayout rootLayout
        ) {
        // The 1 is the number of observable local fields a subclass can register.
        super(_bindingComponent, _root, 1);
        this.descriptionView = descriptionView;
        this.imageLeft = imageLeft;
        this.imageMiddle = imageMiddle;
        this.imageRight = imageRight;
        this.rootLayout = rootLayout;
    }

}

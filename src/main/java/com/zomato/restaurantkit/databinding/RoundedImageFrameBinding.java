/*
 * Abstract base that holds the rounded image and its frame, which the subclass passes in after
 * mapping the layout. It declares one observer slot in which the subclass can register a model.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedImageFrameBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RoundedImageView imageView;
    @NonNull
    public final FrameLayout containerLayout;

    public RoundedImageFrameBinding(DataBindingComponent bindingComponent, View root,
        RoundedImageView imageView, FrameLayout containerLayout
       ) {
        super(bindingComponent, root, 1);
        this.imageView = imageView;
        this.containerLayout = containerLayout;
    }
}

/*
 * Abstract base holding the frame layout and image view of a frame-image layout, with one
 * observable local slot for a subclass's view model.
 */
package com.zomato.ui.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameImageBaseBinding extends ViewDataBinding {


    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;

    public FrameImageBaseBinding(DataBindingComponent bindingComponent, View root, FrameLayout frameLayout, ImageView imageView) {
        // One local field means only slot 0 can be registered and reported to onFieldChange.
        super(bindingComponent, root, 1);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
    }

}

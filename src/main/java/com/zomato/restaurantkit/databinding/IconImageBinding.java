/*
 * Declares a binding that holds an image view and an icon font view from its layout, observes one
 * local field and leaves all binding logic to subclasses.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.atomiclib.atom.IconFont;

public abstract class IconImageBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final IconFont iconFont;

    public IconImageBinding(DataBindingComponent bindingComponent, View view, ImageView imageView, IconFont iconFont) {
        super(bindingComponent, view, 1);
        this.imageView = imageView;
        this.iconFont = iconFont;

    }

}

/*
 * Abstract binding base for a restaurant action row: the constructor keeps four located views (a
 * button, title and subtitle texts, and a rounded image) in final fields and reserves one
 * observable local-field slot. A ResActionViewModel sits in a public field, and subclasses
 * implement setViewModel to supply it.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ResActionViewModel;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;

public abstract class ResActionBinding extends ViewDataBinding {

    /**
     * Assigned in the static block rather than at declaration, so it is not a compile-time
     * constant and reads of it are not inlined into callers.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final ZButton actionButton;

    @NonNull
    public final ZTextView titleText;

    @NonNull
    public final ZRoundedImageView imageView;

    @NonNull
    public final ZTextView subtitleText;

    public ResActionViewModel mViewModel;

    public ResActionBinding(DataBindingComponent _bindingComponent, View _root, ZButton actionButton, ZTextView titleText, ZRoundedImageView imageView, ZTextView subtitleText) {
        super(_bindingComponent, _root, 1);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(ResActionViewModel viewModel);
}

/*
 * Abstract base for bindings that show a title and subtitle from a TitleSubtitleProvider. It holds
 * the two text views passed in by the subclass and the provider field. setViewModel is left to the
 * subclass, which registers the provider in the base's single observer slot.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.restaurantkit.newRestaurant.viewmodel.interfaces.TitleSubtitleProvider;

public abstract class TitleSubtitleBindingBase extends ViewDataBinding {

    // variables
    public TitleSubtitleProvider viewModel;
    // views
    @NonNull
    public final NitroTextView subtitleText;
    @NonNull
    public final NitroTextView titleText;

    public TitleSubtitleBindingBase(DataBindingComponent bindingComponent, View root,
        NitroTextView subtitleText, NitroTextView titleText
       ) {
        super(bindingComponent, root, 1);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
    public abstract void setViewModel(TitleSubtitleProvider viewModel);

}

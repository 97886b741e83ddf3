/*
 * Abstract binding that stores a title NitroTextView and a subtitle NitroTextView passed in by a
 * subclass such as FeedDetailBinding, and reserves one observable local field with
 * ViewDataBinding.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.android.zcommons.legacyViews.NitroTextView;

public abstract class TitleSubtitleBase extends ViewDataBinding {

    @NonNull
    public final NitroTextView titleText;
    @NonNull
    public final NitroTextView subtitleText;

    public TitleSubtitleBase(DataBindingComponent bindingComponent, View root, NitroTextView titleText, NitroTextView subtitleText) {
        super(bindingComponent, root, 1);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

/*
 * Abstract binding that holds five child views of a calendar card as final fields: an avatar
 * image, three text views and a header snippet. A subclass finds these views in the inflated tree
 * and passes them in, and this class only stores them.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;

public abstract class CalendarCardBase extends ViewDataBinding {

    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final NitroTextView titleText;
    @NonNull
    public final NitroTextView subtitleText;
    @NonNull
    public final NitroTextView timeText;
    @NonNull
    public final FeedHeaderSnippet headerSnippet;

    public CalendarCardBase(DataBindingComponent bindingComponent, View rootView, RoundedImageView avatarImage, NitroTextView titleText, NitroTextView subtitleText, NitroTextView timeText, FeedHeaderSnippet headerSnippet) {
        // The 1 reserves one observable local field, which CalendarCardBinding checks as local id
        // 0 in onFieldChange.
        super(bindingComponent, rootView, 1);
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.headerSnippet = headerSnippet;
    }
}

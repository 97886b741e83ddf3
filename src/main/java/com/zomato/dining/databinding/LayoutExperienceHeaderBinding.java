package com.zomato.dining.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Holds one reference per child view of a ConstraintLayout root. getRoot returns only that root.
 */
@SuppressWarnings("unused")
public final class LayoutExperienceHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final StaticTextView caption;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final StaticTextView detail;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ZIconFontTextView icon;

    @NonNull
    public final ZRoundedImageView imageView;

    @NonNull
    public final StaticTextView price;

    @NonNull
    public final StaticTextView rating;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final View overlay;

    @NonNull
    public final View divider;

    @NonNull
    public final View separator;

    @NonNull
    public final StaticTextView subtitle;

    @NonNull
    public final StaticTextView title;

    public LayoutExperienceHeaderBinding(@NonNull final ConstraintLayout rootView,
                                         @NonNull final ZRoundedImageView imageView,
                                         @NonNull final StaticTextView caption,
                                         @NonNull final StaticTextView detail, @NonNull final View divider,
                                         @NonNull final FrameLayout frame, @NonNull final StaticTextView price,
                                         @NonNull final View overlay, @NonNull final LinearLayout container,
                                         @NonNull final ZIconFontTextView icon,
                                         @NonNull final StaticTextView rating, @NonNull final View separator,
                                         @NonNull final PlayerView playerView, @NonNull final LinearLayout footer,
                                         @NonNull final StaticTextView subtitle,
                                         @NonNull final StaticTextView title) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.caption = caption;
        this.detail = detail;
        this.divider = divider;
        this.frame = frame;
        this.price = price;
        this.overlay = overlay;
        this.container = container;
        this.icon = icon;
        this.rating = rating;
        this.separator = separator;
        this.playerView = playerView;
        this.footer = footer;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

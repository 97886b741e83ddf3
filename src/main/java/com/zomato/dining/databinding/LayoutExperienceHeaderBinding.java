/*
 * Binds the layout_experience_header layout to fifteen typed views under a ConstraintLayout root.
 * inflate creates the layout and passes its root to bind, which looks up each id in constructor
 * order and stops at the first one absent with a NullPointerException naming it. Only when all
 * fifteen are found does bind build the binding through the public constructor.
 */
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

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

    /**
     * Media3 PlayerView from R.id.player_view; it is required like every other field, so a layout
     * without it fails bind.
     */
    @NonNull
    public final PlayerView playerView;

    /**
     * Typed View, as are divider and separator, so bind checks only that these ids exist and
     * accepts any view class.
     */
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

    /**
     * Public and performs no lookups, so a direct call stores whatever it is given; the parameter
     * order differs from the field order and is the order bind passes.
     */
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

    /**
     * Inflates with no parent, so root layout attributes are not applied as LayoutParams.
     */
    @NonNull
    public static LayoutExperienceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutExperienceHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies LayoutParams; attaching is done by addView
        // afterwards so bind still receives the layout root.
        View root = inflater.inflate(R.layout.layout_experience_header, parent, false);
        // A null parent with attachToParent true throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutExperienceHeaderBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so a break leaves it on the id that failed.
        int id;
        // Any break skips the return and falls through to the error lines after the block.
        missingId: {
            id = R.id.image_view;
            // Typed locals cast the lookup result, so a view of another class under an id throws
            // ClassCastException rather than the missing-view error.
            final ZRoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.caption;
            final StaticTextView caption = ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }

            id = R.id.detail;
            final StaticTextView detail = ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }

            id = R.id.divider;
            // A plain View local, so divider only has to exist.
            final View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.frame;
            final FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.price;
            final StaticTextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.overlay;
            final View overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.container;
            final LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.icon;
            final ZIconFontTextView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.rating;
            final StaticTextView rating = ViewBindings.findChildViewById(rootView, id);
            if (rating == null) {
                break missingId;
            }

            id = R.id.separator;
            final View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.player_view;
            final PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.footer;
            final LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.subtitle;
            final StaticTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            // title is the last id checked; a layout lacking both subtitle and title reports
            // subtitle, the earlier one.
            final StaticTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout runs after every lookup succeeds and throws
            // ClassCastException for another root class.
            return new LayoutExperienceHeaderBinding((ConstraintLayout) rootView, imageView, caption, detail, divider, frame, price, overlay, container, icon, rating, separator, playerView, footer, subtitle, title);
        }
        // getResourceName yields the full resource name, ending in id/caption when caption is the
        // first view not found, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

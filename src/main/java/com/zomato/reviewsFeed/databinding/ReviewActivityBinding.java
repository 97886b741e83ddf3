/*
 * Holds direct references to the views of a review screen: the app bar and collapsing toolbar,
 * header and background images, title texts, video and preview containers, a loader animation, a
 * bottom bar and a bottom sheet. The constructor copies each argument into the public final field
 * of the same name and does no lookup or inflation. Whoever builds it must therefore supply views
 * from the matching layout. getRoot returns the outer CoordinatorLayout, so the screen can be
 * attached as one view.
 */
package com.zomato.reviewsFeed.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zomato.restaurantkit.databinding.ResPageSectionsBinding;
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container;

public final class ReviewActivityBinding implements ViewBinding {

    /**
     * The outermost view; contentCoordinator is a second CoordinatorLayout kept in its own field,
     * apart from this root.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ZButton actionButton;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ZRoundedImageView headerImage;

    @NonNull
    public final ZLottieAnimationView loaderAnimation;

    /**
     * previewContainer and videoContainer share the Container type, so only argument order tells
     * them apart.
     */
    @NonNull
    public final Container previewContainer;

    @NonNull
    public final Container videoContainer;

    /**
     * A nested binding rather than a view; the restaurant section's views are reached through its
     * own fields.
     */
    @NonNull
    public final ResPageSectionsBinding restaurantInfo;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ZTextView titleText;

    @NonNull
    public final CoordinatorLayout contentCoordinator;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final ZTextView subtitleText;
    
    @NonNull
    public final ZTextView footerText;

    @NonNull
    public final ZRoundedImageView avatarImage;

    @NonNull
    public final ZIconFontTextView closeIcon;

    @NonNull
    public final ConstraintLayout bottomSheet;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View divider;

    @NonNull
    public final ZRoundedImageView backgroundImage;

    /**
     * Several parameters share a type: three ZRoundedImageView, three ZTextView, two
     * ConstraintLayout, two CoordinatorLayout and two Container. Passing two of them in swapped
     * order still compiles and wires the wrong views. No null checks run here, and the NonNull
     * annotations only document the contract.
     */
    public ReviewActivityBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull ZButton actionButton,
            @NonNull FrameLayout container,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ZRoundedImageView headerImage,
            @NonNull ZLottieAnimationView loaderAnimation,
            @NonNull LinearLayout mediaContainer,
            @NonNull Container previewContainer,
            @NonNull Container videoContainer,
            @NonNull ResPageSectionsBinding restaurantInfo,
            @NonNull AppBarLayout appBar,
            @NonNull ZTextView titleText,
            @NonNull CoordinatorLayout contentCoordinator,
            @NonNull LinearLayout bottomBar,
            @NonNull ZTextView subtitleText,
            @NonNull ZTextView footerText,
            @NonNull ZRoundedImageView avatarImage,
            @NonNull ZIconFontTextView closeIcon,
            @NonNull ConstraintLayout bottomSheet,
            @NonNull Toolbar toolbar,
            @NonNull View divider,
            @NonNull ZRoundedImageView backgroundImage) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.container = container;
        this.collapsingToolbar = collapsingToolbar;
        this.contentLayout = contentLayout;
        this.headerImage = headerImage;
        this.loaderAnimation = loaderAnimation;
        this.previewContainer = previewContainer;
        this.videoContainer = videoContainer;
        this.restaurantInfo = restaurantInfo;
        this.appBar = appBar;
        this.titleText = titleText;
        this.contentCoordinator = contentCoordinator;
        this.bottomBar = bottomBar;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.avatarImage = avatarImage;
        this.closeIcon = closeIcon;
        this.bottomSheet = bottomSheet;
        this.toolbar = toolbar;
        this.divider = divider;
        this.backgroundImage = backgroundImage;
    }

    /**
     * Returns the same instance as rootView for the binding's whole life, since the field is
     * final.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}

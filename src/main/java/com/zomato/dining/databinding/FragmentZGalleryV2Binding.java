package com.zomato.dining.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zomato.android.zcommons.overlay.BaseNitroOverlay;
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZMultiLineButton;
import com.zomato.ui.atomiclib.atom.ZProgressLoader;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.atomiclib.molecules.VSearchBar;
import com.zomato.ui.atomiclib.utils.singleSnippet.SingleSnippetLayout;

/**
 * Binding with two ConstraintLayouts. getRoot returns rootView, and contentLayout is a separate
 * child reference.
 */
@SuppressWarnings("unused")
public final class FragmentZGalleryV2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ZMultiLineButton actionButton;

    @NonNull
    public final ZIconFontTextView backIcon;

    @NonNull
    public final ZLottieAnimationView animation;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final FrameLayout footerFrame;

    @NonNull
    public final StaticTextView footerText;

    @NonNull
    public final ZRoundedImageView imageView;

    @NonNull
    public final ZTextView titleText;

    @NonNull
    public final BaseNitroOverlay overlay;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final ZProgressLoader progressLoader;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final VSearchBar searchBar;

    @NonNull
    public final StaticTextView statusText;

    @NonNull
    public final SingleSnippetLayout snippetLayout;

    public FragmentZGalleryV2Binding(@NonNull final ConstraintLayout rootView,
                                     @NonNull final ConstraintLayout contentLayout,
                                     @NonNull final ZMultiLineButton actionButton,
                                     @NonNull final ZRoundedImageView imageView,
                                     @NonNull final ZProgressLoader progressLoader,
                                     @NonNull final ZLottieAnimationView animation,
                                     @NonNull final ZTextView titleText,
                                     @NonNull final BaseNitroOverlay overlay,
                                     @NonNull final FrameLayout contentFrame,
                                     @NonNull final ViewPager2 pager,
                                     @NonNull final VSearchBar searchBar,
                                     @NonNull final RecyclerView recyclerView,
                                     @NonNull final SingleSnippetLayout snippetLayout,
                                     @NonNull final StaticTextView footerText,
                                     @NonNull final FrameLayout footerFrame,
                                     @NonNull final StaticTextView statusText,
                                     @NonNull final ZIconFontTextView backIcon) {
        // All fields are final and set once here, so a binding always reflects the views it was
        // built with.
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.progressLoader = progressLoader;
        this.animation = animation;
        this.titleText = titleText;
        this.overlay = overlay;
        this.contentFrame = contentFrame;
        this.pager = pager;
        this.searchBar = searchBar;
        this.recyclerView = recyclerView;
        this.snippetLayout = snippetLayout;
        this.footerText = footerText;
        this.footerFrame = footerFrame;
        this.statusText = statusText;
        this.backIcon = backIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

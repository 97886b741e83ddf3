package com.zomato.dining.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container;

/**
 * Binding for a ConstraintLayout root that also keeps contentLayout, a second ConstraintLayout.
 * getRoot returns rootView only.
 */
@SuppressWarnings("unused")
public final class VideoContainerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ZIconFontTextView leftIcon;

    @NonNull
    public final ZIconFontTextView rightIcon;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final StaticTextView primaryText;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final StaticTextView secondaryText;

    @NonNull
    public final LinearLayout tabRow;

    @NonNull
    public final Container videoContainer;

    /**
     * Match this parameter order, not the field order. The two ZIconFontTextViews and the two
     * StaticTextViews can be swapped without a compile error.
     */
    public VideoContainerBinding(@NonNull final ConstraintLayout rootView,
                                 @NonNull final ConstraintLayout contentLayout,
                                 @NonNull final ZIconFontTextView leftIcon,
                                 @NonNull final ZIconFontTextView rightIcon,
                                 @NonNull final LinearLayout tabRow,
                                 @NonNull final StaticTextView primaryText,
                                 @NonNull final StaticTextView secondaryText,
                                 @NonNull final ViewPager2 pager,
                                 @NonNull final Container videoContainer) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.tabRow = tabRow;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.pager = pager;
        this.videoContainer = videoContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

/*
 * Binds the video_container layout: inflate creates it and passes the root to bind, which checks
 * eight ids in order and throws a NullPointerException naming the first one absent, or else builds
 * the binding through the public constructor with a ConstraintLayout root.
 */
package com.zomato.dining.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container;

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

    /**
     * ViewPager2 from R.id.pager, checked after both text views.
     */
    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final StaticTextView secondaryText;

    @NonNull
    public final LinearLayout tabRow;

    /**
     * Container widget from R.id.video_container, the last id bind checks.
     */
    @NonNull
    public final Container videoContainer;

    /**
     * Public and does no lookups, so callers using it directly supply all eight views themselves;
     * bind passes them in this parameter order.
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

    /**
     * Inflates with no parent, so root layout attributes are not turned into LayoutParams.
     */
    @NonNull
    public static VideoContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams; attaching is done afterwards so bind sees the
        // layout root.
        View root = inflater.inflate(R.layout.video_container, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoContainerBinding bind(@NonNull View rootView) {
        // id is set before each lookup so a break leaves it naming the view that failed.
        int id;
        // Any break skips the return and reaches the error lines after the block.
        missingId: {
            id = R.id.content_layout;
            // The lookup result is cast to the local's type, so a view of another class under an
            // id throws ClassCastException instead of the missing-view error.
            final ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.left_icon;
            final ZIconFontTextView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.right_icon;
            final ZIconFontTextView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.tab_row;
            final LinearLayout tabRow = ViewBindings.findChildViewById(rootView, id);
            if (tabRow == null) {
                break missingId;
            }

            id = R.id.primary_text;
            final StaticTextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = R.id.secondary_text;
            final StaticTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            id = R.id.pager;
            final ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.video_container;
            final Container videoContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoContainer == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout runs only after all eight lookups succeed and
            // throws ClassCastException for another root class.
            return new VideoContainerBinding((ConstraintLayout) rootView, contentLayout, leftIcon, rightIcon, tabRow, primaryText, secondaryText, pager, videoContainer);
        }
        // getResourceName gives the failed id's full name, ending in id/pager when the pager is
        // the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

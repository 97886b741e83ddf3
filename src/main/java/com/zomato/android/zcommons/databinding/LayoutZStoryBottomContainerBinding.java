/*
 * Binds the layout_z_story_bottom_container layout: a ConstraintLayout root and eleven required
 * child views. Every field name differs from the id it is found by, and all those ids carry the
 * z_story_bottom_ prefix, so renaming an id means following it into bind rather than searching for
 * the field name. bind searches the ids in a fixed order and throws a NullPointerException naming
 * the first one missing. inflate only inflates, attaches when asked and then delegates to bind.
 */
package com.zomato.android.zcommons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem;

/**
 * Views of a type 4 story's bottom card: its image, title, subtitles, rating, close icon and the two
 * footer texts, under the names ZStoryFragmentType4 reads.
 */
public final class LayoutZStoryBottomContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by z_story_bottom_click_container. It is typed as a plain View, so a view of any class
     * under that id binds.
     */
    @NonNull
    public final View clickContainer;

    /**
     * Found by z_story_bottom_image.
     */
    @NonNull
    public final ZRoundedImageView containerImage;

    /**
     * Found by z_story_bottom_title.
     */
    @NonNull
    public final ZTextView containerTitle;

    /**
     * Found by z_story_bottom_subtitle. The first subtitle and its divider are separate views from
     * the second pair below.
     */
    @NonNull
    public final ZTextView containerSubtitle;

    /**
     * Found by z_story_bottom_subtitle_divider.
     */
    @NonNull
    public final View containerSubtitleDivider;

    /**
     * Found by z_story_bottom_subtitle2, and its divider by z_story_bottom_subtitle_divider2.
     */
    @NonNull
    public final ZTextView containerSubtitle2;

    @NonNull
    public final View containerSubtitleDivider2;

    /**
     * Found by z_story_bottom_rating. The view must be a RatingSnippetItem, or its assignment in
     * bind throws a ClassCastException.
     */
    @NonNull
    public final RatingSnippetItem ratingSnippetItem;

    /**
     * Found by z_story_bottom_close_icon. The field name speaks of the top right, but the view's
     * position comes from the layout and not from this class.
     */
    @NonNull
    public final ZIconFontTextView topRightCloseIcon;

    /**
     * Found by z_story_bottom_left_text.
     */
    @NonNull
    public final ZTextView bottomLeftText;

    /**
     * Found by z_story_bottom_right_text.
     */
    @NonNull
    public final ZTextView bottomRightText;

    /**
     * Private, so bind is the only way to build a binding. It stores each argument without checks,
     * because bind has already found all eleven views.
     */
    private LayoutZStoryBottomContainerBinding(@NonNull ConstraintLayout rootView,
            @NonNull View clickContainer,
            @NonNull ZRoundedImageView containerImage,
            @NonNull ZTextView containerTitle,
            @NonNull ZTextView containerSubtitle,
            @NonNull View containerSubtitleDivider,
            @NonNull ZTextView containerSubtitle2,
            @NonNull View containerSubtitleDivider2,
            @NonNull RatingSnippetItem ratingSnippetItem,
            @NonNull ZIconFontTextView topRightCloseIcon,
            @NonNull ZTextView bottomLeftText,
            @NonNull ZTextView bottomRightText) {
        this.rootView = rootView;
        this.clickContainer = clickContainer;
        this.containerImage = containerImage;
        this.containerTitle = containerTitle;
        this.containerSubtitle = containerSubtitle;
        this.containerSubtitleDivider = containerSubtitleDivider;
        this.containerSubtitle2 = containerSubtitle2;
        this.containerSubtitleDivider2 = containerSubtitleDivider2;
        this.ratingSnippetItem = ratingSnippetItem;
        this.topRightCloseIcon = topRightCloseIcon;
        this.bottomLeftText = bottomLeftText;
        this.bottomRightText = bottomRightText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutZStoryBottomContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutZStoryBottomContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so bind always receives the layout's own root. The parent only
        // supplies layout params, and a true attachToParent needs it to be non-null.
        View root = inflater.inflate(R.layout.layout_z_story_bottom_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutZStoryBottomContainerBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, and a failed lookup breaks out of this block, so id names
        // the first missing view. For example, if z_story_bottom_subtitle2 is absent, the message
        // names it and the five lookups after it never run.
        missingId: {
            id = R.id.z_story_bottom_click_container;
            View clickContainer = ViewBindings.findChildViewById(rootView, id);
            if (clickContainer == null) {
                break missingId;
            }

            id = R.id.z_story_bottom_image;
            ZRoundedImageView containerImage = ViewBindings.findChildViewById(rootView, id);
            if (containerImage == null) {
                break missingId;
            }

            id = R.id.z_story_bottom_title;
            ZTextView containerTitle = ViewBindings.findChildViewById(rootView, id);
            if (containerTitle == null) {
                break missingId;
            }

            id = R.id.z_story_bottom_subtitle;
            ZTextView containerSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (containerSubtitle == null) {
                break missingId;
            }

            id = R.id.z_story_bottom_subtitle_divider;
            View containerSubtitleDivider = ViewBindings.findChildViewById(rootView, id);
            if (containerSubtitleDivider == null) {
                break missingId;
            }

            id = R.id.z_story_bottom_subtitle2;
            ZTextView containerSubtitle2 = ViewBindings.findChildViewById(rootView, id);
            if (containerSubtitle2 == null) {
                break missingId;
            }

            id = R.id.z_story_bottom_subtitle_divider2;
            View containerSubtitleDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (containerSubtitleDivider2 == null) {
                break missingId;
            }

            id = R.id.z_story_bottom_rating;
            RatingSnippetItem ratingSnippetItem = ViewBindings.findChildViewById(rootView, id);
            if (ratingSnippetItem == null) {
                break missingId;
            }

            id = R.id.z_story_bottom_close_icon;
            ZIconFontTextView topRightCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (topRightCloseIcon == null) {
                break missingId;
            }

            id = R.id.z_story_bottom_left_text;
            ZTextView bottomLeftText = ViewBindings.findChildViewById(rootView, id);
            if (bottomLeftText == null) {
                break missingId;
            }

            id = R.id.z_story_bottom_right_text;
            ZTextView bottomRightText = ViewBindings.findChildViewById(rootView, id);
            if (bottomRightText == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed. The root is cast last and throws a
            // ClassCastException if it is not a ConstraintLayout.
            return new LayoutZStoryBottomContainerBinding((ConstraintLayout) rootView, clickContainer, containerImage, containerTitle, containerSubtitle, containerSubtitleDivider, containerSubtitle2, containerSubtitleDivider2, ratingSnippetItem, topRightCloseIcon, bottomLeftText, bottomRightText);
        }
        // Turns the numeric id into its package:id/entry resource name so the exception message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

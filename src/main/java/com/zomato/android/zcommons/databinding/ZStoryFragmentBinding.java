/*
 * Holds the views of the z_story_fragment layout under a ConstraintLayout root, with a nested
 * holder for its bottom card. The inflate overloads inflate the layout and pass its root to bind,
 * which looks up sixteen child ids in a fixed order, wraps the bottom card view in
 * LayoutZStoryBottomContainerBinding, and only then builds the holder. A missing view makes bind
 * throw rather than return, so every field of a built holder is set. The constructor is private,
 * so bind is the only way to get one.
 */
package com.zomato.android.zcommons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;

/**
 * Views of a type 4 story page (z_story_fragment): the background image or video, the sticker layer,
 * the progress bar, the right-hand icons and the bottom card, under the names ZStoryFragmentType4 reads.
 */
public final class ZStoryFragmentBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; rootContainer is a separate child FrameLayout found by id, not
     * this view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout rootContainer;

    @NonNull
    public final ZRoundedImageView bgImage;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout stickerContainer;

    @NonNull
    public final View centerView;

    @NonNull
    public final ZIconFontTextView volumeIcon;

    @NonNull
    public final ProgressBar vibesProgressBar;

    @NonNull
    public final LinearLayout bottomGradientContainer;

    @NonNull
    public final ZIconFontTextView bottomRightShare;

    @NonNull
    public final ZIconFontTextView bottomRightMore;

    @NonNull
    public final FrameLayout bookmarkContainer;

    @NonNull
    public final ZButton bottomRightBookmark;

    @NonNull
    public final FrameLayout flAnimationContainer;

    @NonNull
    public final ZTextView animationMessage;

    /**
     * Holder for the included bottom card layout, built by bind from the view with id
     * z_story_bottom_container, so its own views come from that subtree.
     */
    @NonNull
    public final LayoutZStoryBottomContainerBinding bottomContainer;

    private ZStoryFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout rootContainer,
            @NonNull ZRoundedImageView bgImage,
            @NonNull PlayerView playerView,
            @NonNull ProgressBar progressBar,
            @NonNull FrameLayout stickerContainer,
            @NonNull View centerView,
            @NonNull ZIconFontTextView volumeIcon,
            @NonNull ProgressBar vibesProgressBar,
            @NonNull LinearLayout bottomGradientContainer,
            @NonNull ZIconFontTextView bottomRightShare,
            @NonNull ZIconFontTextView bottomRightMore,
            @NonNull FrameLayout bookmarkContainer,
            @NonNull ZButton bottomRightBookmark,
            @NonNull FrameLayout flAnimationContainer,
            @NonNull ZTextView animationMessage,
            @NonNull LayoutZStoryBottomContainerBinding bottomContainer) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.bgImage = bgImage;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.stickerContainer = stickerContainer;
        this.centerView = centerView;
        this.volumeIcon = volumeIcon;
        this.vibesProgressBar = vibesProgressBar;
        this.bottomGradientContainer = bottomGradientContainer;
        this.bottomRightShare = bottomRightShare;
        this.bottomRightMore = bottomRightMore;
        this.bookmarkContainer = bookmarkContainer;
        this.bottomRightBookmark = bottomRightBookmark;
        this.flAnimationContainer = flAnimationContainer;
        this.animationMessage = animationMessage;
        this.bottomContainer = bottomContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZStoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are dropped and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZStoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false so inflate returns the layout root and not the parent; when
        // attaching is asked for, addView does it next, and bind still receives the
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.z_story_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZStoryFragmentBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a failed lookup the code below the
        // labeled block can name it in the error.
        int id;
        // Each failed lookup breaks out of this block, and the block itself ends in a return, so
        // the code after it runs only on a miss. Example: if z_story_volume_icon is absent, the
        // first six lookups succeed, id is left at the volume icon's id and the exception names
        // it; later ids are never checked.
        missingId: {
            id = R.id.z_story_root_container;
            FrameLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
            if (rootContainer == null) {
                break missingId;
            }

            id = R.id.z_story_bg_image;
            ZRoundedImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }

            id = R.id.z_story_player_view;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.z_story_progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.z_story_sticker_container;
            FrameLayout stickerContainer = ViewBindings.findChildViewById(rootView, id);
            if (stickerContainer == null) {
                break missingId;
            }

            id = R.id.z_story_center_view;
            View centerView = ViewBindings.findChildViewById(rootView, id);
            if (centerView == null) {
                break missingId;
            }

            id = R.id.z_story_volume_icon;
            ZIconFontTextView volumeIcon = ViewBindings.findChildViewById(rootView, id);
            if (volumeIcon == null) {
                break missingId;
            }

            id = R.id.z_story_vibes_progress;
            ProgressBar vibesProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (vibesProgressBar == null) {
                break missingId;
            }

            id = R.id.z_story_bottom_gradient;
            LinearLayout bottomGradientContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomGradientContainer == null) {
                break missingId;
            }

            id = R.id.z_story_bottom_right_share;
            ZIconFontTextView bottomRightShare = ViewBindings.findChildViewById(rootView, id);
            if (bottomRightShare == null) {
                break missingId;
            }

            id = R.id.z_story_bottom_right_more;
            ZIconFontTextView bottomRightMore = ViewBindings.findChildViewById(rootView, id);
            if (bottomRightMore == null) {
                break missingId;
            }

            id = R.id.z_story_bookmark_container;
            FrameLayout bookmarkContainer = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkContainer == null) {
                break missingId;
            }

            id = R.id.z_story_bottom_right_bookmark;
            ZButton bottomRightBookmark = ViewBindings.findChildViewById(rootView, id);
            if (bottomRightBookmark == null) {
                break missingId;
            }

            id = R.id.z_story_animation_container;
            FrameLayout flAnimationContainer = ViewBindings.findChildViewById(rootView, id);
            if (flAnimationContainer == null) {
                break missingId;
            }

            id = R.id.z_story_animation_message;
            ZTextView animationMessage = ViewBindings.findChildViewById(rootView, id);
            if (animationMessage == null) {
                break missingId;
            }

            id = R.id.z_story_bottom_container;
            // Found as a plain View because it is the root of an included layout; it is then
            // handed to the nested holder's bind.
            View bottomContainerView = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainerView == null) {
                break missingId;
            }
            // Runs only after the fifteen views above are found, so a failure from the nested bind
            // can only come once this class's own checks have passed.
            LayoutZStoryBottomContainerBinding bottomContainer = LayoutZStoryBottomContainerBinding.bind(bottomContainerView);

            // rootView must be a ConstraintLayout; any other root type fails this cast even when
            // every child id is found.
            return new ZStoryFragmentBinding((ConstraintLayout) rootView, rootContainer, bgImage, playerView, progressBar, stickerContainer, centerView, volumeIcon, vibesProgressBar, bottomGradientContainer, bottomRightShare, bottomRightMore, bookmarkContainer, bottomRightBookmark, flAnimationContainer, animationMessage, bottomContainer);
        }
        // Reached only by a break; getResourceName gives the package:type/entry string for the id
        // left in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

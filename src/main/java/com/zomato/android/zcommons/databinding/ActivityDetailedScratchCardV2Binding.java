/*
 * Binds the v2 scratch card layout's ConstraintLayout root and nineteen child views, each found by
 * id, to final fields, so a screen can read them without doing its own lookups. Callers either
 * call inflate, which builds the tree and hands it to bind, or pass a tree they have already
 * inflated straight to bind. bind looks the ids up in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException that names that id's resource. Only when all
 * nineteen are found does it build the binding. After that, every field is final and points into
 * the one tree returned by getRoot.
 */
package com.zomato.android.zcommons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.lib.atom.ZScratchViewV2;

/**
 * Views of the v2 scratch card screen that DetailedScratchCardActivityV2 reads: the card and its scratch layer, the overlay above it, the header icon, the bottom card's list and button.
 */
public final class ActivityDetailedScratchCardV2Binding implements ViewBinding {
    /**
     * The layout's outermost view. It is private and exposed only through getRoot, and it is the
     * same object bind received as rootView.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Some ids are used as field names unchanged: this one, cardView, closeButton, overlayImage
     * and overlayTitle. The rest are snake_case ids mapped to camel case, such as animated_view to
     * animatedView.
     */
    @NonNull
    public final ConstraintLayout CLoverlaySection;

    @NonNull
    public final View animatedView;

    @NonNull
    public final View autoHideView;

    @NonNull
    public final LinearLayout bottomActionView;

    @NonNull
    public final ZButton bottomCardButton;

    @NonNull
    public final RecyclerView bottomCardRv;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ZIconFontTextView closeButton;

    @NonNull
    public final View fadeOverlay;

    @NonNull
    public final FrameLayout flScratchCardTarget;

    @NonNull
    public final ZIconFontTextView headerLeftIcon;

    @NonNull
    public final ZRoundedImageView innerCard;

    @NonNull
    public final FrameLayout overlayContainer;

    @NonNull
    public final ZRoundedImageView overlayImage;

    @NonNull
    public final ZTextView overlayTitle;

    @NonNull
    public final View overlayView;

    /**
     * bind assigns the scratch_card lookup to a variable of this type, so a view of any other
     * class under that id throws a ClassCastException at that assignment.
     */
    @NonNull
    public final ZScratchViewV2 scratchCard;

    @NonNull
    public final FrameLayout snippetContainer;

    @NonNull
    public final View touchTarget;

    /**
     * Private, so bind is the only way to build a binding. It stores each argument in the field of
     * the same name and does no checks, because bind has already found every view non-null.
     */
    private ActivityDetailedScratchCardV2Binding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout CLoverlaySection,
        @NonNull View animatedView,
        @NonNull View autoHideView,
        @NonNull LinearLayout bottomActionView,
        @NonNull ZButton bottomCardButton,
        @NonNull RecyclerView bottomCardRv,
        @NonNull CardView cardView,
        @NonNull ZIconFontTextView closeButton,
        @NonNull View fadeOverlay,
        @NonNull FrameLayout flScratchCardTarget,
        @NonNull ZIconFontTextView headerLeftIcon,
        @NonNull ZRoundedImageView innerCard,
        @NonNull FrameLayout overlayContainer,
        @NonNull ZRoundedImageView overlayImage,
        @NonNull ZTextView overlayTitle,
        @NonNull View overlayView,
        @NonNull ZScratchViewV2 scratchCard,
        @NonNull FrameLayout snippetContainer,
        @NonNull View touchTarget) {
        this.rootView = rootView;
        this.CLoverlaySection = CLoverlaySection;
        this.animatedView = animatedView;
        this.autoHideView = autoHideView;
        this.bottomActionView = bottomActionView;
        this.bottomCardButton = bottomCardButton;
        this.bottomCardRv = bottomCardRv;
        this.cardView = cardView;
        this.closeButton = closeButton;
        this.fadeOverlay = fadeOverlay;
        this.flScratchCardTarget = flScratchCardTarget;
        this.headerLeftIcon = headerLeftIcon;
        this.innerCard = innerCard;
        this.overlayContainer = overlayContainer;
        this.overlayImage = overlayImage;
        this.overlayTitle = overlayTitle;
        this.overlayView = overlayView;
        this.scratchCard = scratchCard;
        this.snippetContainer = snippetContainer;
        this.touchTarget = touchTarget;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root's own
     * type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes get no parent to build layout
     * params from. This suits a caller that places the root itself.
     */
    @NonNull
    public static ActivityDetailedScratchCardV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetailedScratchCardV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, even when a parent is given. The parent only supplies
        // layout params built from the root's XML attributes. Adding is left to the next step, so
        // bind receives the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.activity_detailed_scratch_card_v2, parent, false);
        // A true attachToParent needs a non-null parent, because parent.addView is called on it
        // directly and a null parent throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDetailedScratchCardV2Binding bind(@NonNull View rootView) {
        // Declared before the labelled block so it still holds the last id tried after a break
        // leaves the block. The code after the block reads it to name the missing view.
        int id;
        // Each lookup below sets id first and breaks out of this block if the view is absent, so
        // the first missing id in this fixed order is the one reported. For example, if
        // fade_overlay and touch_target were both absent, id would hold fade_overlay at the break,
        // and touch_target would never be searched.
        missingId: {
            id = R.id.CLoverlaySection;
            // findChildViewById searches rootView's descendants for the id and returns null when
            // none matches. The check below turns that null into a break.
            ConstraintLayout CLoverlaySection = ViewBindings.findChildViewById(rootView, id);
            if (CLoverlaySection == null) {
                break missingId;
            }

            id = R.id.animated_view;
            View animatedView = ViewBindings.findChildViewById(rootView, id);
            if (animatedView == null) {
                break missingId;
            }

            id = R.id.auto_hide_view;
            View autoHideView = ViewBindings.findChildViewById(rootView, id);
            if (autoHideView == null) {
                break missingId;
            }

            id = R.id.bottom_action_view;
            LinearLayout bottomActionView = ViewBindings.findChildViewById(rootView, id);
            if (bottomActionView == null) {
                break missingId;
            }

            id = R.id.bottom_card_button;
            ZButton bottomCardButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomCardButton == null) {
                break missingId;
            }

            id = R.id.bottom_card_rv;
            RecyclerView bottomCardRv = ViewBindings.findChildViewById(rootView, id);
            if (bottomCardRv == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ZIconFontTextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.fade_overlay;
            View fadeOverlay = ViewBindings.findChildViewById(rootView, id);
            if (fadeOverlay == null) {
                break missingId;
            }

            id = R.id.fl_scratch_card_target;
            FrameLayout flScratchCardTarget = ViewBindings.findChildViewById(rootView, id);
            if (flScratchCardTarget == null) {
                break missingId;
            }

            id = R.id.header_left_icon;
            ZIconFontTextView headerLeftIcon = ViewBindings.findChildViewById(rootView, id);
            if (headerLeftIcon == null) {
                break missingId;
            }

            id = R.id.inner_card;
            ZRoundedImageView innerCard = ViewBindings.findChildViewById(rootView, id);
            if (innerCard == null) {
                break missingId;
            }

            id = R.id.overlay_container;
            FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
            if (overlayContainer == null) {
                break missingId;
            }

            id = R.id.overlayImage;
            ZRoundedImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
            if (overlayImage == null) {
                break missingId;
            }

            id = R.id.overlayTitle;
            ZTextView overlayTitle = ViewBindings.findChildViewById(rootView, id);
            if (overlayTitle == null) {
                break missingId;
            }

            id = R.id.overlay_view;
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

            id = R.id.scratch_card;
            ZScratchViewV2 scratchCard = ViewBindings.findChildViewById(rootView, id);
            if (scratchCard == null) {
                break missingId;
            }

            id = R.id.snippet_container;
            FrameLayout snippetContainer = ViewBindings.findChildViewById(rootView, id);
            if (snippetContainer == null) {
                break missingId;
            }

            id = R.id.touch_target;
            View touchTarget = ViewBindings.findChildViewById(rootView, id);
            if (touchTarget == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded. The root is cast only after the
            // child lookups, and the cast throws a ClassCastException if the passed view is not a
            // ConstraintLayout.
            return new ActivityDetailedScratchCardV2Binding((ConstraintLayout) rootView, CLoverlaySection, animatedView, autoHideView, bottomActionView, bottomCardButton, bottomCardRv, cardView, closeButton, fadeOverlay, flScratchCardTarget, headerLeftIcon, innerCard, overlayContainer, overlayImage, overlayTitle, overlayView, scratchCard, snippetContainer, touchTarget);
        }
        // Turns the numeric id into its full resource name of the form package:id/entry, so the
        // message names the view, for example an entry of touch_target when that last lookup
        // fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

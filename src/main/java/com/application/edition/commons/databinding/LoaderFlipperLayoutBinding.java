/*
 * View binding for a flipper-based loader layout with icons, progress bars, a status text, a title
 * and buttons under a ConstraintLayout root. bind requires thirteen children, checked in a fixed
 * order, and passes them with the root to the constructor. The constructor also exposes the
 * flipper under a second field and looks up two frame containers that bind never checks. inflate
 * creates the layout and delegates to bind. A missing required child makes bind throw a
 * NullPointerException naming that id.
 */
package com.application.edition.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import android.widget.FrameLayout;

public final class LoaderFlipperLayoutBinding implements ViewBinding {
    @NonNull
    public final ZButton actionButton;
    @NonNull
    public final StaticIconView leftIcon;
    @NonNull
    public final ProgressBar leftProgress;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final StaticIconView rightIcon;
    @NonNull
    public final ProgressBar rightProgress;
    @NonNull
    public final StaticTextView statusText;
    @NonNull
    public final ViewFlipper viewFlipper;

    // The page flipper under the name the next-page click listener reads.
    @NonNull
    public final ViewFlipper questionPager;

    /**
     * From backIcon through buttonProgressBar, every field is a required view checked by bind,
     * like the first eight.
     */
    @NonNull
    public final StaticIconView backIcon;

    @NonNull
    public final StaticIconView crossIcon;

    @NonNull
    public final StaticTextView title;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Distinct from actionButton: this field is found under R.id.button, while actionButton is
     * found under R.id.action_button.
     */
    @NonNull
    public final ZButton button;

    @NonNull
    public final ProgressBar buttonProgressBar;

    /**
     * The two containers are found in the constructor, not by bind; each holds null when its id is
     * not found under the root.
     */
    @NonNull
    public final FrameLayout fadeInContainer;
    @NonNull
    public final FrameLayout slideInContainer;

    /**
     * Takes the root plus thirteen required views; the containers are resolved here from rootView.
     */
    public LoaderFlipperLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull StaticIconView leftIcon, @NonNull ZButton actionButton, @NonNull ProgressBar leftProgress, @NonNull StaticIconView rightIcon, @NonNull ProgressBar rightProgress, @NonNull StaticTextView statusText, @NonNull ViewFlipper viewFlipper,
        @NonNull StaticIconView backIcon,
        @NonNull StaticIconView crossIcon,
        @NonNull StaticTextView title,
        @NonNull ProgressBar progressBar,
        @NonNull ZButton button,
        @NonNull ProgressBar buttonProgressBar) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.actionButton = actionButton;
        this.leftProgress = leftProgress;
        this.rightIcon = rightIcon;
        this.rightProgress = rightProgress;
        this.statusText = statusText;
        this.viewFlipper = viewFlipper;
        // Same object as viewFlipper, so any change made through either field affects the one
        // flipper.
        this.questionPager = viewFlipper;
        this.backIcon = backIcon;
        this.crossIcon = crossIcon;
        this.title = title;
        this.progressBar = progressBar;
        this.button = button;
        this.buttonProgressBar = buttonProgressBar;
        // Lookups search from rootView, after every required view is already set.
        this.fadeInContainer = ViewBindings.findChildViewById(this.rootView, R.id.fade_in_container);
        this.slideInContainer = ViewBindings.findChildViewById(this.rootView, R.id.slide_in_container);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LoaderFlipperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a root with no parent layout params that is not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoaderFlipperLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching is done below, and only when asked.
        View root = inflater.inflate(R.layout.loader_flipper_layout, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoaderFlipperLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each of the thirteen lookups, so a break leaves it at the first child
        // not found; lookups after that one never run.
        missingId: {
            id = R.id.left_icon;
            StaticIconView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.action_button;
            ZButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.left_progress;
            ProgressBar leftProgress = ViewBindings.findChildViewById(rootView, id);
            if (leftProgress == null) {
                break missingId;
            }

            id = R.id.right_icon;
            StaticIconView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.right_progress;
            ProgressBar rightProgress = ViewBindings.findChildViewById(rootView, id);
            if (rightProgress == null) {
                break missingId;
            }

            id = R.id.status_text;
            StaticTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // The flipper's id is R.id.viewFlipper, used as it stands.
            id = R.id.viewFlipper;
            ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }

            id = R.id.back_icon;
            StaticIconView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.cross_icon;
            StaticIconView crossIcon = ViewBindings.findChildViewById(rootView, id);
            if (crossIcon == null) {
                break missingId;
            }

            id = R.id.title;
            StaticTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.button;
            ZButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.button_progress_bar;
            ProgressBar buttonProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (buttonProgressBar == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameters; the root must be a
            // ConstraintLayout, or ClassCastException is thrown.
            return new LoaderFlipperLayoutBinding((ConstraintLayout) rootView, leftIcon, actionButton, leftProgress, rightIcon, rightProgress, statusText, viewFlipper, backIcon, crossIcon, title, progressBar, button, buttonProgressBar);
        }
        // The missing id's resource name is appended to the fixed message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

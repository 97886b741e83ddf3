package com.application.edition.commons.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import android.widget.FrameLayout;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;

/**
 * Final references to the views of one inflated layout, set once at construction.
 */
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

    /**
     * leftIcon and rightIcon share a type, and so do leftProgress and rightProgress, so swapped
     * arguments compile silently. Note that leftIcon comes before actionButton here.
     */
    @NonNull
    public final ZIconFontTextView backIcon;
    @NonNull
    public final ZButton button;
    @NonNull
    public final View buttonProgressBar;
    @NonNull
    public final ZIconFontTextView crossIcon;
    @NonNull
    public final FrameLayout fadeInContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View questionPager;
    @NonNull
    public final FrameLayout slideInContainer;
    @NonNull
    public final ZTextView title;

    public LoaderFlipperLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull StaticIconView leftIcon, @NonNull ZButton actionButton, @NonNull ProgressBar leftProgress, @NonNull StaticIconView rightIcon, @NonNull ProgressBar rightProgress, @NonNull StaticTextView statusText, @NonNull ViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.actionButton = actionButton;
        this.leftProgress = leftProgress;
        this.rightIcon = rightIcon;
        this.rightProgress = rightProgress;
        this.statusText = statusText;
        this.viewFlipper = viewFlipper;
        this.backIcon = ViewBindings.findChildViewById(this.rootView, R.id.back_icon);
        this.button = ViewBindings.findChildViewById(this.rootView, R.id.button);
        this.buttonProgressBar = ViewBindings.findChildViewById(this.rootView, R.id.button_progress_bar);
        this.crossIcon = ViewBindings.findChildViewById(this.rootView, R.id.cross_icon);
        this.fadeInContainer = ViewBindings.findChildViewById(this.rootView, R.id.fade_in_container);
        this.progressBar = ViewBindings.findChildViewById(this.rootView, R.id.progress_bar);
        this.questionPager = ViewBindings.findChildViewById(this.rootView, R.id.question_pager);
        this.slideInContainer = ViewBindings.findChildViewById(this.rootView, R.id.slide_in_container);
        this.title = ViewBindings.findChildViewById(this.rootView, R.id.title);
    }

    /**
     * Returns the ConstraintLayout given first to the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LoaderFlipperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoaderFlipperLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.loader_flipper_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoaderFlipperLayoutBinding bind(@NonNull View rootView) {
        int id;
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

            id = R.id.viewFlipper;
            ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }

            return new LoaderFlipperLayoutBinding((ConstraintLayout) rootView, leftIcon, actionButton, leftProgress, rightIcon, rightProgress, statusText, viewFlipper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

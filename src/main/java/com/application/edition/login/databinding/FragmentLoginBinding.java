package com.application.edition.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.separator.type2.EdSeparatorSnippetType2;
import com.google.android.material.textfield.TextInputEditText;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * This class holds references to views in the login fragment
 * Contains all the views in the xml file
 */
public final class FragmentLoginBinding implements ViewBinding {
    /**
     * getRoot returns this view, so it must be the layout's top-level ConstraintLayout, not
     * contentContainer or formContainer.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ZRoundedImageView bannerImage;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final View dividerLeft;

    @NonNull
    public final View dividerMiddle;

    @NonNull
    public final View dividerRight;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final ZTextView errorText;

    @NonNull
    public final ZTextView footerText;

    @NonNull
    public final ConstraintLayout formContainer;

    @NonNull
    public final ZTextView helperText;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ZButtonWithLoader loginButton;

    @NonNull
    public final TextInputEditText phoneInput;

    /**
     * progressBar and progressIndicator are separate views of the same type; only their
     * constructor positions, 14th and 16th, tell them apart.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar progressIndicator;

    @NonNull
    public final EdSeparatorSnippetType2 separator;

    @NonNull
    public final StaticTextView staticText;

    @NonNull
    public final ZTextView signupText;

    @NonNull
    public final ZTextView titleText;

    @NonNull
    public final PlayerView videoPlayer;

    public FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerTop,
                                 @NonNull ZButtonWithLoader loginButton, @NonNull ConstraintLayout formContainer, @NonNull View dividerMiddle,
                                 @NonNull TextInputEditText phoneInput, @NonNull View dividerLeft, @NonNull View dividerRight,
                                 @NonNull ImageView logoImage, @NonNull ZTextView titleText, @NonNull ConstraintLayout contentContainer,
                                 @NonNull StaticTextView staticText, @NonNull ZTextView helperText, @NonNull ProgressBar progressBar,
                                 @NonNull EdSeparatorSnippetType2 separator, @NonNull ProgressBar progressIndicator,
                                 @NonNull ZTextView footerText, @NonNull ZTextView signupText, @NonNull ZRoundedImageView bannerImage,
                                 @NonNull PlayerView videoPlayer, @NonNull ZTextView errorText) {
        this.rootView = rootView;
        this.dividerTop = dividerTop;
        this.loginButton = loginButton;
        this.formContainer = formContainer;
        this.dividerMiddle = dividerMiddle;
        this.phoneInput = phoneInput;
        this.dividerLeft = dividerLeft;
        this.dividerRight = dividerRight;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.contentContainer = contentContainer;
        this.staticText = staticText;
        this.helperText = helperText;
        this.progressBar = progressBar;
        this.separator = separator;
        this.progressIndicator = progressIndicator;
        this.footerText = footerText;
        this.signupText = signupText;
        this.bannerImage = bannerImage;
        this.videoPlayer = videoPlayer;
        this.errorText = errorText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}

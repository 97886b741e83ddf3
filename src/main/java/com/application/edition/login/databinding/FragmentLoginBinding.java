/*
 * Binds the fragment_login layout to typed view fields. bind() looks up twenty required views in a
 * fixed order and throws with the resource name of the first one missing; otherwise it calls the
 * constructor, which stores them, fills sixteen more fields with those same view objects under
 * second names, and fills seven more by separate lookups under the root that may yield null. The
 * inflate overloads create the layout, optionally attach it to a parent, and then delegate to
 * bind.
 */
package com.application.edition.login.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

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
import android.widget.FrameLayout;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZProgressLoader;
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView;

/**
 * This class holds references to views in the login fragment
 * Contains all the views in the xml file
 */
public final class FragmentLoginBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so the layout's
     * top element must be one.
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

    /**
     * Fields from here down are second names or lookup results assigned in the constructor;
     * blurBackground is the dividerTop view itself.
     */
    @NonNull
    public final View blurBackground;
    @NonNull
    public final ZButtonWithLoader btnSendOTP;
    @NonNull
    public final ConstraintLayout clPhoneInput;
    /**
     * Filled by a lookup of consent_login_button; null when the inflated layout has no view with
     * that ID.
     */
    @NonNull
    public final ZButton consentLoginButton;
    @NonNull
    public final View consentLoginLoader;
    @NonNull
    public final View countrycodeBackground;
    /**
     * The same TextInputEditText as phoneInput, so text or listeners set through either name act
     * on one field.
     */
    @NonNull
    public final TextInputEditText etPhone;
    @NonNull
    public final View etlPhoneBackground;
    @NonNull
    public final View gradientBackground;
    @NonNull
    public final ZTextView headerTextView;
    @NonNull
    public final ImageView ivCountryFlag;
    @NonNull
    public final ZTextView loginLabelTextView;
    @NonNull
    public final FrameLayout loginOptionsContainer;
    @NonNull
    public final ConstraintLayout loginWithZomato;
    @NonNull
    public final ZTextView privacyPolicyButton;
    @NonNull
    public final ZProgressLoader progressLoader;
    @NonNull
    public final ZProgressView progressView;
    /**
     * Same ProgressBar object as progressIndicator.
     */
    @NonNull
    public final ProgressBar skipLoader;
    @NonNull
    public final ZTextView skipLogin;
    @NonNull
    public final StaticTextView statusText;
    @NonNull
    public final ZTextView tncButton;
    @NonNull
    public final PlayerView topContainerBackgroundVideo;
    /**
     * Holds the errorText view; setting text here changes errorText too.
     */
    @NonNull
    public final ZTextView tvIsdCode;

    /**
     * Parameters follow bind's lookup order, not field order. Several share a type (four View,
     * five ZTextView, two ProgressBar, three ConstraintLayout), so a call that swaps two of them
     * still compiles but stores views under the wrong names.
     */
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
        // Aliases copy constructor arguments instead of looking views up again, so each pair such
        // as btnSendOTP and loginButton always holds the same object.
        this.blurBackground = dividerTop;
        this.btnSendOTP = loginButton;
        this.clPhoneInput = formContainer;
        // These lookups run inside the constructor, after rootView is set; each yields null when
        // no view under the root has the ID, and throws ClassCastException if the view found is
        // not of the field's type.
        this.consentLoginButton = ViewBindings.findChildViewById(this.rootView, R.id.consent_login_button);
        this.consentLoginLoader = ViewBindings.findChildViewById(this.rootView, R.id.consent_login_loader);
        this.countrycodeBackground = dividerMiddle;
        this.etPhone = phoneInput;
        this.etlPhoneBackground = dividerLeft;
        this.gradientBackground = dividerRight;
        this.headerTextView = ViewBindings.findChildViewById(this.rootView, R.id.header_text_view);
        this.ivCountryFlag = logoImage;
        this.loginLabelTextView = titleText;
        this.loginOptionsContainer = ViewBindings.findChildViewById(this.rootView, R.id.login_options_container);
        this.loginWithZomato = contentContainer;
        this.privacyPolicyButton = helperText;
        this.progressLoader = ViewBindings.findChildViewById(this.rootView, R.id.progress_loader);
        this.progressView = ViewBindings.findChildViewById(this.rootView, R.id.progress_view);
        this.skipLoader = progressIndicator;
        this.skipLogin = footerText;
        this.statusText = ViewBindings.findChildViewById(this.rootView, R.id.status_text);
        this.tncButton = signupText;
        this.topContainerBackgroundVideo = videoPlayer;
        this.tvIsdCode = errorText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout parameters and is attached
     * nowhere.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets inflate build layout parameters from it yet return
        // the new root rather than parent, which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching first and binding after means a missing required view throws only once the
        // root is already inside parent.
        return bind(root);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the failure path can read the last ID tried.
        int id;
        // Every failed lookup breaks out here with id still naming that view, so control reaches
        // the throw only on a miss and the return only when all twenty are found.
        missingId: {
            // Lookup order decides the report when several views are missing: with phone_input and
            // error_text both absent, the message names phone_input.
            id = R.id.divider_top;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.login_button;
            ZButtonWithLoader loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.form_container;
            ConstraintLayout formContainer = ViewBindings.findChildViewById(rootView, id);
            if (formContainer == null) {
                break missingId;
            }

            id = R.id.divider_middle;
            View dividerMiddle = ViewBindings.findChildViewById(rootView, id);
            if (dividerMiddle == null) {
                break missingId;
            }

            id = R.id.phone_input;
            TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.divider_left;
            View dividerLeft = ViewBindings.findChildViewById(rootView, id);
            if (dividerLeft == null) {
                break missingId;
            }

            id = R.id.divider_right;
            View dividerRight = ViewBindings.findChildViewById(rootView, id);
            if (dividerRight == null) {
                break missingId;
            }

            id = R.id.logo_image;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.title_text;
            ZTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.content_container;
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.static_text;
            StaticTextView staticText = ViewBindings.findChildViewById(rootView, id);
            if (staticText == null) {
                break missingId;
            }

            id = R.id.helper_text;
            ZTextView helperText = ViewBindings.findChildViewById(rootView, id);
            if (helperText == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.separator;
            EdSeparatorSnippetType2 separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.progress_indicator;
            ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = R.id.footer_text;
            ZTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.signup_text;
            ZTextView signupText = ViewBindings.findChildViewById(rootView, id);
            if (signupText == null) {
                break missingId;
            }

            id = R.id.banner_image;
            ZRoundedImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            id = R.id.video_player;
            PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            id = R.id.error_text;
            ZTextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            // The cast throws ClassCastException for a root that is not a ConstraintLayout, even
            // when every child was found.
            return new FragmentLoginBinding((ConstraintLayout) rootView, dividerTop, loginButton, formContainer, dividerMiddle, phoneInput, dividerLeft, dividerRight, logoImage, titleText, contentContainer, staticText, helperText, progressBar, separator, progressIndicator, footerText, signupText, bannerImage, videoPlayer, errorText);
        }
        // getResourceName turns the integer ID into its package:type/entry form, for example
        // ending in id/divider_top when divider_top is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException before any binding object exists, rather
        // than as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

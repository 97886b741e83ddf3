/*
 * Binds the login_bottom_sheet layout to typed fields. bind() checks twelve required views in a
 * fixed order and throws naming the first one missing; the constructor stores them, gives nine of
 * them a second field name, and fills six more fields by looking IDs up under the root, which
 * yield null when the layout lacks them. inflate creates the layout, optionally adds it to a
 * parent, and hands it to bind.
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
import androidx.viewbinding.ViewBinding;

import com.application.zomato.eduikit.separator.type2.EdSeparatorSnippetType2;
import com.google.android.material.textfield.TextInputEditText;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import android.widget.FrameLayout;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZProgressLoader;

/**
 * This class holds references to views in the bottom sheet
 * Contains all the views in the xml file
 */
public final class LoginBottomSheetBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout's root element must be one; getRoot
   * returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final ZTextView footerText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ZButtonWithLoader loginButton;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EdSeparatorSnippetType2 separator;

  @NonNull
  public final StaticTextView staticText;

  @NonNull
  public final ZTextView subtitleText;

  @NonNull
  public final ZTextView titleText;

  /**
   * Same object as loginButton; this and the fields below are either second names for constructor
   * arguments or lookups done in the constructor.
   */
  @NonNull
  public final ZButtonWithLoader button;
  @NonNull
  public final View countrycodeBackground;
  @NonNull
  public final View ctaContent;
  @NonNull
  public final View ctaLoader;
  @NonNull
  public final TextInputEditText etPhone;
  @NonNull
  public final View etlPhoneBackground;
  @NonNull
  public final ImageView ivCountryFlag;
  @NonNull
  public final FrameLayout loginContainer;
  @NonNull
  public final ConstraintLayout loginWithZomato;
  /**
   * A ZTextView found by the phone_number_edit_text ID; its ID differs from phone_input, so when
   * present it is not the phoneInput or etPhone view.
   */
  @NonNull
  public final ZTextView phoneNumberEditText;
  @NonNull
  public final ZTextView privacyPolicyButton;
  @NonNull
  public final ZProgressLoader progressLoader;
  /**
   * Looked up by submit_button rather than aliased, so when present it is a different view from
   * button and loginButton.
   */
  @NonNull
  public final ZButtonWithLoader submitButton;
  @NonNull
  public final ZTextView tncButton;
  @NonNull
  public final ZTextView tvIsdCode;

  /**
   * Parameters come in bind's lookup order. Three are ZTextView and two are View, so swapping
   * same-typed arguments compiles silently and binds views under the wrong names.
   */
  public LoginBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZButtonWithLoader loginButton, @NonNull View dividerLeft,
      @NonNull TextInputEditText phoneInput, @NonNull View dividerRight,
      @NonNull ImageView logoImage, @NonNull ConstraintLayout contentContainer,
      @NonNull StaticTextView staticText, @NonNull ZTextView titleText,
      @NonNull ProgressBar progressBar, @NonNull EdSeparatorSnippetType2 separator,
      @NonNull ZTextView subtitleText, @NonNull ZTextView footerText) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.dividerLeft = dividerLeft;
    this.phoneInput = phoneInput;
    this.dividerRight = dividerRight;
    this.logoImage = logoImage;
    this.contentContainer = contentContainer;
    this.staticText = staticText;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.separator = separator;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
      // Alias assignments reuse the arguments; for example tncButton ends up the same view as
      // subtitleText, and tvIsdCode the same as footerText.
      this.button = loginButton;
      this.countrycodeBackground = dividerLeft;
      // These six lookups run during construction; each gives null when the ID is absent under
      // rootView, and throws ClassCastException when the found view does not match the field type,
      // as could happen for loginContainer or submitButton.
      this.ctaContent = ViewBindings.findChildViewById(this.rootView, R.id.cta_content);
      this.ctaLoader = ViewBindings.findChildViewById(this.rootView, R.id.cta_loader);
      this.etPhone = phoneInput;
      this.etlPhoneBackground = dividerRight;
      this.ivCountryFlag = logoImage;
      this.loginContainer = ViewBindings.findChildViewById(this.rootView, R.id.login_container);
      this.loginWithZomato = contentContainer;
      this.phoneNumberEditText = ViewBindings.findChildViewById(this.rootView, R.id.phone_number_edit_text);
      this.privacyPolicyButton = titleText;
      this.progressLoader = ViewBindings.findChildViewById(this.rootView, R.id.progress_loader);
      this.submitButton = ViewBindings.findChildViewById(this.rootView, R.id.submit_button);
      this.tncButton = subtitleText;
      this.tvIsdCode = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

    @NonNull
    public static LoginBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated without container layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here so inflate returns the new root; parent only supplies
        // layout parameters, and attaching is done below if asked.
        View root = inflater.inflate(R.layout.login_bottom_sheet, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // Each failed check breaks out with id left at the ID being tried; only a full pass over
        // all twelve reaches the return.
        missingId: {
            // Order sets which view is reported: if login_button and footer_text are both missing,
            // the message names login_button.
            id = R.id.login_button;
            ZButtonWithLoader loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.divider_left;
            View dividerLeft = ViewBindings.findChildViewById(rootView, id);
            if (dividerLeft == null) {
                break missingId;
            }

            id = R.id.phone_input;
            TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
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

            id = R.id.title_text;
            ZTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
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

            id = R.id.subtitle_text;
            ZTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.footer_text;
            ZTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // Arguments follow the constructor's order; the cast rejects a root that is not a
            // ConstraintLayout with ClassCastException.
            return new LoginBottomSheetBinding((ConstraintLayout) rootView, loginButton, dividerLeft, phoneInput, dividerRight, logoImage, contentContainer, staticText, titleText, progressBar, separator, subtitleText, footerText);
        }
        // Resolves the numeric ID to its resource name, such as one ending in id/separator, for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

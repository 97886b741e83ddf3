package com.application.edition.login.databinding;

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

/**
 * This class holds references to views in the bottom sheet
 * Contains all the views in the xml file
 */
public final class LoginBottomSheetBinding implements ViewBinding {
  /**
   * Names overlap with FragmentLoginBinding, but this binding adds subtitleText and lacks several
   * of its views, so the two cannot stand in for each other.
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
   * Same-typed parameters are told apart only by position: rootView 1st and contentContainer 7th,
   * dividerLeft 3rd and dividerRight 5th, and titleText, subtitleText and footerText 9th, 12th and
   * 13th.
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
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}

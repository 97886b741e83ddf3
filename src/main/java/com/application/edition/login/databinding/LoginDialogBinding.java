package com.application.edition.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zomato.ui.atomiclib.atom.ZButton;

public final class LoginDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ZButton actionButton;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextInputEditText phoneInput;

  /**
   * dividerView is the third parameter and bottomDivider the last; both are Views, so swapping
   * them compiles and binds the wrong divider.
   */
  public LoginDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ZButton actionButton,
      @NonNull View dividerView, @NonNull TextInputEditText phoneInput,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.dividerView = dividerView;
    this.phoneInput = phoneInput;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}

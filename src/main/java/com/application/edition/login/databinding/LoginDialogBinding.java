/*
 * Binds the login_dialog layout to typed fields. bind() requires four views and throws naming the
 * first one it cannot find; the constructor stores them and then looks up four more IDs under the
 * root, which stay null if the layout lacks them. inflate creates the layout, optionally attaches
 * it, and delegates to bind.
 */
package com.application.edition.login.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class LoginDialogBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be one; getRoot
   * returns it.
   */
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

  @NonNull
  public final View countrycodeBackground;
  @NonNull
  public final TextInputEditText etPhone;
  @NonNull
  public final View etlPhoneBackground;
  @NonNull
  public final ZTextView phoneNumberEditText;

  /**
   * dividerView and bottomDivider are both View, so swapping them in a direct call compiles
   * unnoticed.
   */
  public LoginDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ZButton actionButton,
      @NonNull View dividerView, @NonNull TextInputEditText phoneInput,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.dividerView = dividerView;
    this.phoneInput = phoneInput;
    this.bottomDivider = bottomDivider;
      // These four are separate lookups, not aliases; etPhone is found by its own etPhone ID and
      // so is not the phoneInput view. Each yields null when the ID is absent and throws
      // ClassCastException on a type mismatch.
      this.countrycodeBackground = ViewBindings.findChildViewById(this.rootView, R.id.countrycodeBackground);
      this.etPhone = ViewBindings.findChildViewById(this.rootView, R.id.etPhone);
      this.etlPhoneBackground = ViewBindings.findChildViewById(this.rootView, R.id.etlPhoneBackground);
      this.phoneNumberEditText = ViewBindings.findChildViewById(this.rootView, R.id.phone_number_edit_text);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

    @NonNull
    public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, shapes only the layout parameters; attachment happens below and needs
        // parent non-null.
        View root = inflater.inflate(R.layout.login_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginDialogBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the view being checked so the throw names it; with all four present, the
        // return inside the block runs instead.
        missingId: {
            id = R.id.action_button;
            ZButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.phone_input;
            TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            return new LoginDialogBinding((ConstraintLayout) rootView, actionButton, dividerView, phoneInput, bottomDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

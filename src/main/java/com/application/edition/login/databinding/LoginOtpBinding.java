/*
 * Binds the login_otp layout, whose root is a CoordinatorLayout, to seven typed view fields.
 * bind() looks each one up in a fixed order and throws with the resource name of the first missing
 * view; otherwise it passes all of them to the constructor, which only stores them. inflate builds
 * the layout, attaches it to a parent when asked, and delegates to bind.
 */
package com.application.edition.login.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.lib.atom.ZOtpEditText;

/**
 * This class holds references to views in the login otp
 * Contains all the views in the xml file
 */
public final class LoginOtpBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the inflated root to CoordinatorLayout, so any other root
     * type throws ClassCastException.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ZOtpEditText otpInput;

    @NonNull
    public final ZButton changeNumberButton;

    @NonNull
    public final ZButton resendButton;

    @NonNull
    public final ZButtonWithLoader submitButton;

    @NonNull
    public final ZTextView helperText;

    @NonNull
    public final ZTextView titleText;

    @NonNull
    public final StaticTextView timerText;

    /**
     * Arguments follow bind's lookup order, not field order; resendButton and changeNumberButton
     * are both ZButton, and titleText and helperText both ZTextView, so swapping either pair
     * compiles but binds the wrong views.
     */
    public LoginOtpBinding(@NonNull CoordinatorLayout rootView, @NonNull ZTextView titleText,
                            @NonNull ZButtonWithLoader submitButton, @NonNull ZButton resendButton,
                            @NonNull ZButton changeNumberButton, @NonNull ZOtpEditText otpInput,
                            @NonNull StaticTextView timerText, @NonNull ZTextView helperText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.resendButton = resendButton;
        this.changeNumberButton = changeNumberButton;
        this.otpInput = otpInput;
        this.timerText = timerText;
        this.helperText = helperText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginOtpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: no container layout parameters and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginOtpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so inflate returns the new root itself; parent only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.login_otp, parent, false);
        // A true attachToParent needs a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginOtpBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that returns null breaks out with id still holding that view's ID.
        missingId: {
            // Lookup order picks the reported view: if title_text and helper_text are both
            // missing, the message names title_text.
            id = R.id.title_text;
            ZTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.submit_button;
            ZButtonWithLoader submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.resend_button;
            ZButton resendButton = ViewBindings.findChildViewById(rootView, id);
            if (resendButton == null) {
                break missingId;
            }

            id = R.id.change_number_button;
            ZButton changeNumberButton = ViewBindings.findChildViewById(rootView, id);
            if (changeNumberButton == null) {
                break missingId;
            }

            id = R.id.otp_input;
            ZOtpEditText otpInput = ViewBindings.findChildViewById(rootView, id);
            if (otpInput == null) {
                break missingId;
            }

            id = R.id.timer_text;
            StaticTextView timerText = ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }

            id = R.id.helper_text;
            ZTextView helperText = ViewBindings.findChildViewById(rootView, id);
            if (helperText == null) {
                break missingId;
            }

            return new LoginOtpBinding((CoordinatorLayout) rootView, titleText, submitButton, resendButton, changeNumberButton, otpInput, timerText, helperText);
        }
        // Converts the numeric ID to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package com.application.edition.login.databinding;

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
     * titleText and helperText are both ZTextViews, and resendButton and changeNumberButton are
     * both ZButtons. Only their positions, 2nd and 8th, and 4th and 5th, tell them apart; a swap
     * still compiles.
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
        // Unlike the other login bindings, the root here is a CoordinatorLayout, so code that
        // casts getRoot() must not assume a ConstraintLayout.
        return rootView;
    }
}

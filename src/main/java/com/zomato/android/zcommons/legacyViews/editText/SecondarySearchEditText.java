/*
 * An edit text for search fields, built on ZEditTextFinal's binding. The constructors all chain
 * into the four-argument one. It reads hint, right action text, wide padding and custom margins
 * from XML. It then puts the hint on the inner edit text, shows or hides the right action button,
 * forces a single line with the Done action, and sets padding. The right action text is kept in a
 * field, so later calls to setRightActionText or setRightAction update that field and the button
 * together.
 */
package com.zomato.android.zcommons.legacyViews.editText;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.StyleableAttrs;
import com.zomato.commons.helpers.ResourceUtils;

public class SecondarySearchEditText extends ZEditTextFinal {
    /**
     * Read from XML only; later setHint calls go straight to the edit text and do not update this
     * field.
     */
    public String hintText;
    /**
     * Empty or null hides the right action button; otherwise the button is shown with this text.
     */
    public String rightActionText;
    /**
     * true gives nitro_padding_8 on both sides and no top padding. false gives nitro_side_padding
     * on the sides and nitro_between_padding on top.
     */
    public boolean useWidePadding;
    public View.OnClickListener rightActionListener;
    /**
     * When false, the constructor resets the edit text container's margins to zero.
     */
    public boolean marginsCustom = false;

    public SecondarySearchEditText(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecondarySearchEditText(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SecondarySearchEditText(@NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Without an attribute set, all four fields keep their defaults: null strings and false
        // flags.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.secondarySearchEditTextAttrs);
            try {
                hintText = a.getString(1);
                rightActionText = a.getString(3);
                useWidePadding = a.getBoolean(2, false);
                marginsCustom = a.getBoolean(0, false);
            } finally {
                a.recycle();
            }
        }

        // The input layout's floating hint is turned off, so the hint shows only as the edit
        // text's own hint.
        binding.textInputLayout.setHintEnabled(false);

        if (hintText != null) {
            setHint(hintText);
        }
        updateRightAction();
        binding.leftIconContainer.setVisibility(VISIBLE);
        binding.leftIcon.setVisibility(VISIBLE);
        binding.editText.setFontFace(1);
        binding.editText.setSingleLine();
        binding.editText.setImeOptions(EditorInfo.IME_ACTION_DONE);

        if (!marginsCustom) {
            // The cast requires the container's layout params to be FrameLayout.LayoutParams;
            // other params would throw ClassCastException.
            FrameLayout.LayoutParams editTextLasyParams = (FrameLayout.LayoutParams) binding.editTextContainer.getLayoutParams();
            editTextLasyParams.setMargins(0, 0, 0, 0);

            binding.editTextContainer.setLayoutParams(editTextLasyParams);
        }
        int horizontalPadding = ResourceUtils.getDimensionPixelSize(useWidePadding ? R.dimen.nitro_padding_8 : R.dimen.nitro_side_padding);
        // Bottom padding is nitro_between_padding in both modes. Only the top and the sides depend
        // on useWidePadding.
        setPadding(horizontalPadding, !useWidePadding ? ResourceUtils.getDimensionPixelSize(R.dimen.nitro_between_padding) : 0,
                horizontalPadding, ResourceUtils.getDimensionPixelSize(R.dimen.nitro_between_padding));
    }

    @Override
    public void setHint(String hintText) {
        binding.editText.setHint(hintText);
    }

    @Override
    public void setRightActionText(String rightActionText) {
        this.rightActionText = rightActionText;
        updateRightAction();
    }

    public void setImeOptions(int options) {
        binding.editText.setImeOptions(options);
    }

    public final void updateRightAction() {
        if (TextUtils.isEmpty(rightActionText)) {
            binding.rightActionButton.setVisibility(GONE);
        } else {
            binding.rightActionButton.setVisibility(VISIBLE);
            binding.rightActionButton.setText(rightActionText);
        }
    }

    /**
     * A private overload that shares its name with the public String setter. It also sets the
     * button color, but only when the text is non-empty.
     */
    private void setRightActionText(int color) {
        if (TextUtils.isEmpty(rightActionText)) {
            binding.rightActionButton.setVisibility(GONE);
        } else {
            binding.rightActionButton.setVisibility(VISIBLE);
            binding.rightActionButton.setText(rightActionText);
            binding.rightActionButton.setColor(color);
        }
    }

    /***
     * Use for changing the right action text and color at runtime.
     * @param color : text color for right action
     * @param text : text for the right action
     */
    public final void setRightAction(int color, String text) {
        // Stored first because the private overload reads the field to decide visibility.
        rightActionText = text;
        setRightActionText(color);
    }

    public void setOnRightActionClickListener(View.OnClickListener listener) {
        rightActionListener = listener;
        binding.rightActionButton.setOnClickListener(listener);
    }
}

/*
 * A promo-code variant of SecondarySearchEditText. After the parent constructor has set hint,
 * right action and padding, applyDefaultStyling replaces that padding and restyles the bound
 * views. Its other methods are small setters on the parent's binding: visibility of the subtext
 * and left icon, click handling, and the right button's size, padding and color.
 * setOnRightActionClickListener puts the listener on the right action container instead of on the
 * button.
 */
package com.zomato.android.zcommons.legacyViews.editText;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.application.zomato.district.R;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.atomiclib.data.config.LayoutConfigData;

public class PromoEditText extends SecondarySearchEditText {

    public PromoEditText(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run after super, because it overwrites the padding the parent constructor applied.
        applyDefaultStyling();
    }

    public PromoEditText(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyDefaultStyling();
    }

    public PromoEditText(@NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyDefaultStyling();
    }

    /**
     * Horizontal padding for the right action button. It is called from applyDefaultStyling during
     * construction, so an override is used before the subclass's own fields are set up.
     */
    public int getPadding() {
        return ResourceUtils.getDimensionPixelSize(R.dimen.nitro_padding_8);
    }

    public final void applyDefaultStyling() {
        // Horizontal padding is zero and vertical padding comes from spacing dimens, replacing the
        // parent's padding, which depends on useWidePadding.
        setPadding(ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0), ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side), ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0), ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra));
        setMaxLines(1);
        binding.editText.setPadding(0, 0, 0, 0);
        setUnderlineColorInFocus(ResourceUtils.getColor(getContext(), R.color.sushi_blue_500));
        binding.rightActionButton.setPadding(getPadding(), 0, getPadding(), ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro));
    }

    @Override
    public void setOnRightActionClickListener(View.OnClickListener onClickListener) {
        // Stores the listener like the parent does, but attaches it to the container; the button
        // itself gets no listener here.
        this.rightActionListener = onClickListener;
        binding.rightActionContainer.setOnClickListener(onClickListener);
    }

    public void setSubtextViewVisibility(boolean isVisible) {
        if (isVisible) {
            binding.subtextView.setVisibility(VISIBLE);
        } else {
            binding.subtextView.setVisibility(GONE);
        }
    }

    public void setLeftIconVisibilty(boolean isVisible) {
        binding.leftIcon.setVisibility((isVisible == true)? VISIBLE : GONE);
    }

    public void setOnClickListenerOnEditText(View.OnClickListener onClickListener) {
        // With touch-mode focus turned off, a tap does not focus the field and raise the keyboard;
        // it reaches the click listener instead. The same listener also goes on the input layout
        // and on this view, so taps on any of them act alike.
        binding.editText.setFocusableInTouchMode(false);
        binding.editText.setOnClickListener(onClickListener);
        binding.textInputLayout.setOnClickListener(onClickListener);
        setOnClickListener(onClickListener);
    }

    public void setRightButtonSize(int size) {
        binding.rightActionButton.setTextSizeType(size);
    }

    // use for setting padding for right button
    public void setRightButtonPadding(LayoutConfigData data) {
        // A null config is ignored and the current padding stays.
        if (data == null) {
            return;
        }
        // The config's padding values are used as dimension resource ids and turned into pixel
        // offsets, so they must be valid dimen ids.
        binding.rightActionButton.setPadding(getResources().getDimensionPixelOffset(data.getPaddingStart()), getResources().getDimensionPixelOffset(data.getPaddingTop()),
                getResources().getDimensionPixelOffset(data.getPaddingEnd()), getResources().getDimensionPixelOffset(data.getPaddingBottom()));
    }

    // use for setting padding for edit text
    public void setEditTextFinalPadding(LayoutConfigData data) {
        if (data == null) return;
        binding.editText.setPadding(getResources().getDimensionPixelOffset(data.getPaddingStart()), getResources().getDimensionPixelOffset(data.getPaddingTop()),
                getResources().getDimensionPixelOffset(data.getPaddingEnd()), getResources().getDimensionPixelOffset(data.getPaddingBottom()));
    }

    public void setRightButtonColor(boolean showBlue) {
        // true gives blue 500, false gives grey 400; no other color can be chosen here.
        if (showBlue) {
            binding.rightActionButton.setColor(ResourceUtils.getColor(getContext(), R.color.sushi_blue_500));
        } else {
            binding.rightActionButton.setColor(ResourceUtils.getColor(getContext(), R.color.sushi_grey_400));

        }
    }
}

/*
 * Clickable list-row view that inflates a data-bound layout and renders it from a ZListItemData
 * model. Every public setter writes one field on the model and then calls updateView, which
 * rebinds and runs pending bindings at once. Both constructors run initView first, which creates
 * the binding and the model; the setters need both. The attribute-set constructor then reads XML
 * attributes by index and applies each through a setter.
 */
package com.zomato.ui.android.nitro.actionviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.android.AttributeIds;
import com.zomato.ui.android.databinding.ZListItemBinding;
import com.zomato.ui.android.nitro.tablecell.ZListItemData;
import com.zomato.ui.atomiclib.utils.ViewUtils2;

public class ZActionView extends FrameLayout {
    /**
     * Null until initView assigns it through setzListItemData, so any setter called before
     * initView would fail.
     */
    public ZListItemData itemData;
    /**
     * Created in initView with attachToRoot true, so the inflated layout becomes this view's
     * child.
     */
    public ZListItemBinding binding;

    public ZActionView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Same effect as setShouldShowBottomSeparator; the attribute constructor uses it.
     */
    private void setShowBottomSeparator(boolean show) {
        itemData.setShowBottomSeparator(show);
        updateView();
    }

    private void setShowRightArrow(boolean show) {
        itemData.setShowRightArrow(show);
        updateView();
    }

    private void setShowTopSeparator(boolean show) {
        itemData.setShowTopSeparator(show);
        updateView();
    }

    public final void initView(Context context) {
        // The binding must exist before setzListItemData runs, because that method ends with
        // updateView.
        binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zactionview, this, true);
        setzListItemData(new ZListItemData());
        binding.setData(itemData);
        setClickable(true);
        // A ripple is the default background; setShowFeedback can later replace or remove it.
        setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.universal_ripple_effect));
        // Mirror the arrow icon for right-to-left layouts
        if (context != null && context.getApplicationContext() != null
                && context.getApplicationContext().getResources().getConfiguration().getLayoutDirection() == 1) {
            // A layout direction of 1 is right-to-left. The check reads the application context's
            // configuration, not this view's own direction.
            binding.proceedIcon.setRotation(180.0F);
        }
    }

    /**
     * executePendingBindings applies the change right away instead of on the next frame, so each
     * setter's change is visible as soon as it returns.
     */
    public final void updateView() {
        binding.setData(itemData);
        binding.executePendingBindings();
    }

    public CharSequence getDescriptionText() {
        return itemData.getDescriptionText();
    }

    public CharSequence getTitleText() {
        return itemData.getTitleText();
    }

    public void setBottomPadding(int bottomPadding) {
        itemData.setBottomPadding(bottomPadding);
        updateView();
    }

    public void setDescriptionColor(int descriptionColor) {
        itemData.setDescriptionColor(descriptionColor);
        updateView();
    }

    public void setDescriptionText(String descriptionText) {
        itemData.setDescriptionText(descriptionText);
        updateView();
    }

    public void setDrawableSize(int drawableSize) {
        itemData.setDrawableSize(drawableSize);
        updateView();
    }

    public void setDrawableSource(int drawableResourceId) {
        itemData.setDrawableResourceId(drawableResourceId);
        updateView();
    }


    public void setIconFontColor(int iconFontColor) {
        itemData.setIconFontColor(iconFontColor);
        updateView();
    }

    public void setIconFontSize(int iconFontSize) {
        // -1 is the default the attribute constructor passes when the attribute is unset, so the
        // model keeps its size and no rebind happens.
        if(iconFontSize == -1)
        {
            //nop
        }
        else
        {
            itemData.setIconFontSize(iconFontSize);
            updateView();
        }
    }

    public void setIconFontSource(String iconFontSource) {
        itemData.setIconFontSource(iconFontSource);
        updateView();
    }

    public void setImageUrl(String imageUrl) {
        itemData.setImageUrl(imageUrl);
        updateView();
    }

    public void setRightText(String str) {
        itemData.setRightText(str);
        updateView();
    }

    public void setRightTextColor(int rightTextColor) {
        itemData.setRightTextColor(rightTextColor);
        updateView();
    }

    public void setSecondaryDescriptionText(String secondaryDescriptionText) {
        itemData.setSecondaryDescriptionText(secondaryDescriptionText);
        updateView();
    }

    public void setShouldShowBottomSeparator(boolean shouldShowBottomSeparator) {
        itemData.setShowBottomSeparator(shouldShowBottomSeparator);
        updateView();
    }

    public void setShouldShowRightArrow(boolean shouldShowRightArrow) {
        itemData.setShowRightArrow(shouldShowRightArrow);
        updateView();
    }

    public void setShouldShowTopSeparator(boolean shouldShowTopSeparator) {
        itemData.setShowTopSeparator(shouldShowTopSeparator);
        updateView();
    }

    /**
     * Unlike the other setters, this one changes only the background and does not touch the model
     * or rebind. Passing false removes the ripple, but the view stays clickable.
     */
    public void setShowFeedback(boolean showFeedback) {
        if (showFeedback) {
            setBackground(ContextCompat.getDrawable(getContext(), R.drawable.universal_ripple_effect));
        } else {
            setBackground(null);
        }
    }

    public void setTextColorType(int textColorType) {
        itemData.setTitleColorType(textColorType);
        updateView();
    }

    public void setTextViewType(int textViewType) {
        itemData.setTextViewType(textViewType);
        updateView();
    }

    public void setTitleText(String titleText) {
        itemData.setTitleText(titleText);
        updateView();
    }

    public void setTitleTextViewType(int titleTextViewType) {
        itemData.setTitleTextViewType(titleTextViewType);
        updateView();
    }

    /**
     * Same effect as setTitleTextViewType.
     */
    public void setTitleType(int titleTextViewType) {
        itemData.setTitleTextViewType(titleTextViewType);
        updateView();
    }

    public void setTopPadding(int topPadding) {
        itemData.setTopPadding(topPadding);
        updateView();
    }

    /**
     * Overwrites the default title and description colours on whatever model is passed in. The
     * title default is NitroTextView colour type 4. The method then rebinds.
     */
    public void setzListItemData(ZListItemData zListItemData) {
        itemData = zListItemData;
        itemData.setDefaultColor(NitroTextView.getTextColorForType(4));
        itemData.setDefaultDescriptionColor(ResourceUtils.getColorCompat(getContext(), R.color.z_color_grey));
        updateView();
    }

    public ZActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        // The indices below are positions in AttributeIds.inputAttrs, not resource ids. Each
        // setter rebinds, so this constructor rebinds once per applied attribute.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, AttributeIds.inputAttrs, 0, 0);
        try {
            setTitleText(a.getString(2));
            setIconFontSize(a.getInt(4, -1));
            setDescriptionText(a.getString(1));
            setIconFontSource(a.getString(5));
            // getResourceId returns 0 when the attribute is missing.
            setDrawableSource(a.getResourceId(3, 0));
            setShowBottomSeparator(a.getBoolean(6, false));
            setShowTopSeparator(a.getBoolean(9, false));
            setShowRightArrow(a.getBoolean(8, false));
            setTitleTextViewType(a.getInt(0, 4));
            // The default of true keeps the ripple that initView already set.
            setShowFeedback(a.getBoolean(7, true));
            setTextColorType(a.getInt(11, 4));
            // With no colour attribute, the icon uses the accent colour returned by
            // ViewUtils2.getAccentColor.
            setIconFontColor(a.getColor(10, ViewUtils2.getAccentColor(getContext())));
        } finally {
            // Recycling in finally returns the TypedArray even if a setter throws.
            a.recycle();
        }
    }
}

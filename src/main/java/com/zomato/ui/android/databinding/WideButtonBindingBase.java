/*
 * Abstract binding base that keeps twelve views of a wide button card as final fields: three
 * NitroTextViews (title, secondary title, caption), two RoundedImageViews, three ConstraintLayouts
 * and four LinearLayouts. It adds no binding logic; a subclass passes the views in constructor
 * order.
 */
package com.zomato.ui.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.android.zcommons.legacyViews.NitroTextView;

public abstract class WideButtonBindingBase extends ViewDataBinding {
    @NonNull
    public final NitroTextView mTitle;
    @NonNull
    public final RoundedImageView mImage;
    @NonNull
    public final ConstraintLayout mContainer;
    @NonNull
    public final LinearLayout mInfoLayout;
    @NonNull
    public final ConstraintLayout mCardLayout;
    @NonNull
    public final LinearLayout mSubtitleLayout;
    @NonNull
    public final ConstraintLayout mFooterLayout;
    @NonNull
    public final LinearLayout mIconLayout;
    @NonNull
    public final RoundedImageView mBadgeImage;
    @NonNull
    public final LinearLayout mActionLayout;
    @NonNull
    public final NitroTextView mSecondaryTitle;
    @NonNull
    public final NitroTextView mCaption;

    public WideButtonBindingBase(DataBindingComponent bindingComponent, View root, NitroTextView mTitle, RoundedImageView mImage, ConstraintLayout mContainer, LinearLayout mInfoLayout, ConstraintLayout mCardLayout, LinearLayout mSubtitleLayout, ConstraintLayout mFooterLayout, LinearLayout mIconLayout, RoundedImageView mBadgeImage, LinearLayout mActionLayout, NitroTextView mSecondaryTitle, NitroTextView mCaption) {
        // The 1 is the number of observable fields ViewDataBinding sets aside for the object a
        // subclass tracks.
        super(bindingComponent, root, 1);
        // The views are stored in the order they arrive, so swapping two arguments of the same
        // type still compiles but binds the wrong view to the field.
        this.mTitle = mTitle;
        this.mImage = mImage;
        this.mContainer = mContainer;
        this.mInfoLayout = mInfoLayout;
        this.mCardLayout = mCardLayout;
        this.mSubtitleLayout = mSubtitleLayout;
        this.mFooterLayout = mFooterLayout;
        this.mIconLayout = mIconLayout;
        this.mBadgeImage = mBadgeImage;
        this.mActionLayout = mActionLayout;
        this.mSecondaryTitle = mSecondaryTitle;
        this.mCaption = mCaption;
    }
}

/*
 * Abstract data binding for the review_translation_view layout. It holds two feedback buttons, a
 * provider image, a translate button and a ReviewTranslationViewModel snippet, and leaves
 * setSnippet to a subclass. The named getters and getImage1 to getImage4 return the same four
 * views. setModel forwards to setSnippet, so either setter takes the same path.
 */
package com.zomato.ui.android.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.application.zomato.district.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.snippets.ReviewTranslationViewModel;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;

public abstract class ReviewTranslationViewBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public ReviewTranslationViewModel mSnippet;
    @NonNull
    public final ZButton mButtonPrimary;
    @NonNull
    public final ZButton mButtonSecondary;
    @NonNull
    public final ZRoundedImageView mImage;
    @NonNull
    public final ZButton mButtonTertiary;

    public ReviewTranslationViewBinding(DataBindingComponent bindingComponent, View root, ZButton mButtonPrimary, ZButton mButtonSecondary, ZRoundedImageView mImage, ZButton mButtonTertiary) {
        // One observable field slot is set aside in ViewDataBinding for this binding.
        super(bindingComponent, root, 1);
        this.mButtonPrimary = mButtonPrimary;
        this.mButtonSecondary = mButtonSecondary;
        this.mImage = mImage;
        this.mButtonTertiary = mButtonTertiary;
    }

    public abstract void setSnippet(ReviewTranslationViewModel snippet);

    // The views and the snippet under the names the translation view and the generated subclass
    // read: the two feedback buttons, the provider image and the translate button.
    public ZButton getNegativeFeedbackButton() {
        return mButtonPrimary;
    }

    public ZButton getPositiveFeedbackButton() {
        return mButtonSecondary;
    }

    public ZRoundedImageView getProviderImage() {
        return mImage;
    }

    public ZButton getTranslateButton() {
        return mButtonTertiary;
    }

    /**
     * Positional aliases in constructor order: primary button, secondary button, image, tertiary
     * button.
     */
    public ZButton getImage1() {
        return mButtonPrimary;
    }

    public ZButton getImage2() {
        return mButtonSecondary;
    }

    public ZRoundedImageView getImage3() {
        return mImage;
    }

    public ZButton getImage4() {
        return mButtonTertiary;
    }

    /**
     * mSnippet is not written in this class; getModel sees only what a setSnippet implementation
     * stores, and null before that.
     */
    public ReviewTranslationViewModel getModel() {
        return mSnippet;
    }

    public void setModel(ReviewTranslationViewModel model) {
        setSnippet(model);
    }

    /** Inflates the review_translation_view layout and binds it through the data-binding mapper. */
    @NonNull
    public static ReviewTranslationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic result of inflateInternal is cast to this type, so the layout has to map to
        // a subclass of it or a ClassCastException follows.
        return ViewDataBinding.inflateInternal(inflater, R.layout.review_translation_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Abstract data binding for a review translation feedback snippet. It holds the four views of the
 * v2_review_translation_view layout and a ReviewTranslationViewModel2 snippet, and leaves
 * setSnippet to a subclass. The getters expose the same four views under two sets of names.
 * setModel goes through setSnippet, so both setters take the same path. inflate builds the binding
 * from that layout with the default binding component.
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

import com.zomato.ui.android.snippets.ReviewTranslationViewModel2;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;

public abstract class FeedbackSnippetBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public ReviewTranslationViewModel2 mSnippet;
    @NonNull
    public final ZButton mButtonPrimary;
    @NonNull
    public final ZButton mButtonSecondary;
    @NonNull
    public final ZRoundedImageView mImage;
    @NonNull
    public final ZButton mButtonTertiary;

    public FeedbackSnippetBindingBase(DataBindingComponent bindingComponent, View root, ZButton mButtonPrimary, ZButton mButtonSecondary, ZRoundedImageView mImage, ZButton mButtonTertiary) {
        // The third argument is the number of observable fields ViewDataBinding tracks for this
        // binding; one slot is set aside here.
        super(bindingComponent, root, 1);
        this.mButtonPrimary = mButtonPrimary;
        this.mButtonSecondary = mButtonSecondary;
        this.mImage = mImage;
        this.mButtonTertiary = mButtonTertiary;
    }

    public abstract void setSnippet(ReviewTranslationViewModel2 snippet);

    // The views and the snippet under the names the feedback view reads: the two feedback buttons,
    // the provider image and the translate button.
    public ZButton getNegativeButton() {
        return mButtonPrimary;
    }

    public ZButton getPositiveButton() {
        return mButtonSecondary;
    }

    public ZRoundedImageView getTranslationProviderImage() {
        return mImage;
    }

    public ZButton getTranslateButton() {
        return mButtonTertiary;
    }

    /** The view model as the generated subclass holds it; setSnippet hands it over. */
    public ReviewTranslationViewModel2 mViewModel;

    /**
     * Writes only mViewModel; mSnippet, and so what getModel returns, stays as it was.
     */
    public void setViewModel(ReviewTranslationViewModel2 viewModel) {
        mViewModel = viewModel;
    }

    /**
     * getImage1 to getImage4 return the same four views as the named getters above, in constructor
     * order: primary, secondary, image, tertiary.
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
     * This class never assigns mSnippet, so getModel returns whatever a setSnippet implementation
     * stores there, and null before that.
     */
    public ReviewTranslationViewModel2 getModel() {
        return mSnippet;
    }

    public void setModel(ReviewTranslationViewModel2 model) {
        setSnippet(model);
    }

    /** Inflates the v2_review_translation_view layout and binds it through the data-binding mapper. */
    @NonNull
    public static FeedbackSnippetBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal is generic, so its result is cast to this type on return; a layout
        // mapped to a different binding class would fail here with a ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.v2_review_translation_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

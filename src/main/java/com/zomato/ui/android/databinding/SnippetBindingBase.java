/*
 * Declares the collage snippet binding's shared shape: four rounded image views, a caption text
 * view and the CollageViewModel field that subclasses fill through setModel. The static inflate
 * entry point inflates image_collage_view with the default binding component. It passes the parent
 * and attachToRoot straight to the inflation, and returns the binding that the data-binding mapper
 * creates for that layout.
 */
package com.zomato.ui.android.databinding;

import com.application.zomato.district.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;

import com.zomato.ui.android.snippets.CollageViewModel;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;

public abstract class SnippetBindingBase extends ViewDataBinding {

    public static final int sNoFieldId = 0;
    @NonNull
    public final ZTextView captionText;
    @NonNull
    public final ZRoundedImageView image1;
    @NonNull
    public final ZRoundedImageView image2;
    @NonNull
    public final ZRoundedImageView image3;
    @NonNull
    public final ZRoundedImageView image4;
    public CollageViewModel model;

    public SnippetBindingBase(DataBindingComponent bindingComponent, View view, ZRoundedImageView firstImage, ZRoundedImageView secondImage, ZRoundedImageView thirdImage, ZRoundedImageView fourthImage, ZTextView caption) {
        // The 1 is the number of observable slots the base class reserves for the subclass's
        // model.
        super(bindingComponent, view, 1);
        image1 = firstImage;
        image2 = secondImage;
        image3 = thirdImage;
        image4 = fourthImage;
        captionText = caption;
    }

    public abstract void setModel(CollageViewModel collageviewmodel);

    /** Inflates the collage layout (a merge root) and binds it through the data-binding mapper. */
    @NonNull
    public static SnippetBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.image_collage_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

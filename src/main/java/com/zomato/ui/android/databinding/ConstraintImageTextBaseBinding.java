/*
 * Abstract holder for a constraint-layout row with a rounded image, a title and a subtitle. It
 * keeps the view references and the two bindable variables, and subclasses decide how the setters
 * schedule a rebind.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.viewInterface.ImageTextViewInterface;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;

public abstract class ConstraintImageTextBaseBinding extends ViewDataBinding {


    /**
     * Read by the subclass's executeBindings; null is allowed and yields default values.
     */
    public ImageTextViewInterface viewModel;

    /**
     * Boxed so it can be null; ConstraintImageTextBinding then leaves the views at alpha 0.
     */
    public Float alpha;

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ZRoundedImageView imageView;
    @NonNull
    public final ZTextView titleText;
    @NonNull
    public final ZTextView subtitleText;


    public abstract  void setViewModel(ImageTextViewInterface viewModel);

    public abstract  void setAlpha(Float alpha);


    public ConstraintImageTextBaseBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container, ZRoundedImageView imageView, ZTextView titleText, ZTextView subtitleText) {
        // Passes zero local fields, so no observable objects are tracked and only the setters
        // trigger rebinds.
        super(bindingComponent, root, 0);
        this.container = container;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}

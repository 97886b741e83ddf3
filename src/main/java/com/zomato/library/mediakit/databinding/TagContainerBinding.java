/*
 * Declares the tag pill binding: a FrameLayout container and a text view, each set once in the
 * constructor, plus mViewModel, which the subclass writes in setVariable and reads during binding
 * and on clicks.
 */
package com.zomato.library.mediakit.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zomato.library.mediakit.reviews.display.viewmodel.ReviewPillItemVM;
import com.zomato.ui.atomiclib.atom.ZTextView;

public abstract class TagContainerBinding extends androidx.databinding.ViewDataBinding {

    public ReviewPillItemVM mViewModel;

    public TagContainerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , FrameLayout tagContainer
        , ZTextView tagText
        ) {
        // One observable slot, index 0, for the pill view model.
        super(_bindingComponent, _root, 1);
        this.tagContainer = tagContainer;
        this.tagText = tagText;
    }
    @NonNull
    public final FrameLayout tagContainer;
    @NonNull
    public final ZTextView tagText;

}

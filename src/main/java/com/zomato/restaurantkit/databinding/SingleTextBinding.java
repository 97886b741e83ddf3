/*
 * Abstract binding base holding one NitroTextView, received as titleView and exposed as textView,
 * with one observable slot reserved in ViewDataBinding.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.android.zcommons.legacyViews.NitroTextView;

public abstract class SingleTextBinding extends ViewDataBinding {

    @NonNull
    public final NitroTextView textView;

    public SingleTextBinding(DataBindingComponent _bindingComponent, View _root,
        NitroTextView titleView) {
        super(_bindingComponent, _root, 1);
        // The constructor's titleView argument becomes the textView field that subclasses bind.
        this.textView = titleView;
    }
}

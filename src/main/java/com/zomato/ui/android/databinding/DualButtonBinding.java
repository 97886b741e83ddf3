/*
 * Abstract data-binding base for a layout with two ZUKButton views. It keeps both as non-null
 * final fields and reserves one local observable field slot in ViewDataBinding, leaving the
 * binding logic to subclasses.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.atomiclib.atom.ZUKButton;

public abstract class DualButtonBinding extends ViewDataBinding {

    @NonNull
    public final ZUKButton primaryButton;

    @NonNull
    public final ZUKButton secondaryButton;

    public DualButtonBinding(DataBindingComponent _bindingComponent, View _root,
            ZUKButton primaryButton, ZUKButton secondaryButton) {
        super(_bindingComponent, _root, 1);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

}

/*
 * Abstract data-binding holder for a layout whose only bound child is a ZButton, which it exposes
 * as a final field.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.atomiclib.atom.ZButton;

public abstract class ButtonBinding extends ViewDataBinding {

    @NonNull
    public final ZButton button;

    public ButtonBinding(DataBindingComponent bindingComponent, View root,
                         ZButton button) {
        // Zero local observable fields, so nothing this binding holds is watched for changes.
        super(bindingComponent, root, 0);
        this.button = button;
    }
}

/*
 * Abstract data-binding base holding the layout's single ZButton as a non-null final field and
 * reserving two local observable field slots in ViewDataBinding for subclasses.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.atomiclib.atom.ZButton;

public abstract class ZButtonBinding extends ViewDataBinding {

    @NonNull
    public final ZButton button;

    public ZButtonBinding(DataBindingComponent _bindingComponent, View _root, ZButton button) {
        super(_bindingComponent, _root, 2);
        this.button = button;
    }

}

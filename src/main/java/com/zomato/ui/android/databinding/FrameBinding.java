/*
 * Holds one FrameLayout reference for layouts whose binding class extends it, such as the quit
 * dialog binding.
 */
package com.zomato.ui.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final FrameLayout frameLayout;

    public FrameBinding(DataBindingComponent bindingComponent, View root, FrameLayout frameLayout) {
        // Zero observable field slots, so nothing here is watched for changes.
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
    }
}

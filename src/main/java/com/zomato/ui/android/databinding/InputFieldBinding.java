/*
 * Abstract data-binding holder for a layout that places a ZTextInputField inside a RelativeLayout
 * with an included link bar binding, and stores each view as a non-null final field.
 */
package com.zomato.ui.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.atomiclib.molecules.ZTextInputField;

public abstract class InputFieldBinding extends ViewDataBinding {
    @NonNull
    public final ZTextInputField inputField;
    @NonNull
    public final RelativeLayout inputLayout;
    @NonNull
    public final LinkBarBinding linkBar;

    public InputFieldBinding(DataBindingComponent bindingComponent, View root, ZTextInputField inputField, RelativeLayout inputLayout, LinkBarBinding linkBar) {
        // The base class sizes its observer slots from this count of 2, so local field ids
        // registered by subclasses must stay below 2.
        super(bindingComponent, root, 2);
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.linkBar = linkBar;
    }
}

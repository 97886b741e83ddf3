/*
 * Abstract base for separator bindings, holding the SeparatorViewInterface variable and leaving
 * setViewModel to subclasses.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.viewInterface.SeparatorViewInterface;

public abstract class SeparatorBaseDataBinding extends ViewDataBinding {


    public SeparatorViewInterface viewModel;


    public abstract void setViewModel(SeparatorViewInterface ViewModel);

    /**
     * The local field count comes from the subclass; SeparatorDataBinding passes 1 so it can
     * observe its view model.
     */
    public SeparatorBaseDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

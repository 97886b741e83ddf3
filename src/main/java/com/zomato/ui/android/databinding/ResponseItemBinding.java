/*
 * Declares the binding for a response item. It holds the layout's single ZEditTextFinal and a
 * ResponseItemVM field, uses one observer slot, and leaves setting the view model to a subclass
 * through setResponseItemVm.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.android.zcommons.legacyViews.editText.ZEditTextFinal;
import com.zomato.ui.android.nitro.responseitem.ResponseItemVM;

public abstract class ResponseItemBinding extends ViewDataBinding {
    
    @NonNull
    public final ZEditTextFinal editText;
    public ResponseItemVM mResponseItemVm;
    
    public ResponseItemBinding(DataBindingComponent _bindingComponent, View _root
        , ZEditTextFinal editText
    ) {
        super(_bindingComponent, _root, 1);
        this.editText = editText;
    }
    public abstract void setResponseItemVm(ResponseItemVM ResponseItemVm);
}

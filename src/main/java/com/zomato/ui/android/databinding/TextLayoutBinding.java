/*
 * Abstract binding base for a LinearLayout that holds one ZTextView. Subclasses get both views as
 * final fields and one observable field slot from the ViewDataBinding constructor.
 */
package com.zomato.ui.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.atomiclib.atom.ZTextView;

public abstract class TextLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mLayout;
    @NonNull
    public final ZTextView mTextView;

    public TextLayoutBinding(DataBindingComponent bindingComponent, View root, LinearLayout mLayout, ZTextView mTextView) {
        super(bindingComponent, root, 1);
        this.mLayout = mLayout;
        this.mTextView = mTextView;
    }
}

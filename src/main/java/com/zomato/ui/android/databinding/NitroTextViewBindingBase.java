/*
 * Abstract base that holds one NitroTextView and a TextViewNewViewModel field for subclasses to
 * fill; nothing else is bound here.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.ui.android.nitro.textViewNew.TextViewNewViewModel;

public abstract class NitroTextViewBindingBase extends ViewDataBinding {

    public NitroTextViewBindingBase(DataBindingComponent bindingComponent, View root,
                                    NitroTextView NitroTextView) {
        // Reserves no observable slots in ViewDataBinding, unlike the other bases here, which pass
        // 1.
        super(bindingComponent, root, 0);
        this.textView = NitroTextView;
    }

    @NonNull
    public final NitroTextView textView;

    public TextViewNewViewModel viewModel;
}

package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.nitro.snippets.guide.data.GuideSnippetData;

/**
 * Base of the guide snippet's data binding; it holds the bound guide data, which the generated
 * implementation reads when it binds the views.
 */
public abstract class GuideSnippetBinding extends ViewDataBinding {

    @Nullable
    public GuideSnippetData viewModel;

    protected GuideSnippetBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

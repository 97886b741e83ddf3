/*
 * Abstract base holding the NitroUserSnippet view, with one observable local slot for a subclass's
 * view model.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.nitro.snippets.user.NitroUserSnippet;

public abstract class UserSnippetBaseBinding extends ViewDataBinding {


    @NonNull
    public final NitroUserSnippet snippet;

    public UserSnippetBaseBinding(DataBindingComponent bindingComponent, View root, NitroUserSnippet snippet) {
        // One local field, matching UserSnippetDataBinding's onFieldChange, which accepts only
        // slot 0.
        super(bindingComponent, root, 1);
        this.snippet = snippet;
    }
}

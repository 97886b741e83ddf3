/*
 * Declares a binding for a two-text list row. It holds the description and title NitroTextViews
 * and the ZListItemData they show in mListItemData, is created with one observer slot, and leaves
 * the binding logic to a subclass.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.ui.android.nitro.tablecell.ZListItemData;

public abstract class ZListItemTextBinding extends ViewDataBinding {
    
    @NonNull
    public final NitroTextView descriptionView;
    @NonNull
    public final NitroTextView titleView;
    public ZListItemData mListItemData;
    
    public ZListItemTextBinding(DataBindingComponent _bindingComponent, View _root
        , NitroTextView descriptionView
        , NitroTextView titleView
    ) {
        super(_bindingComponent, _root, 1);
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }
}

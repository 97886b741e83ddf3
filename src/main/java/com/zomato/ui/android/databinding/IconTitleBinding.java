/*
 * Abstract binding holding an icon view and two text views; a subclass such as the dropdown header
 * binding maps its inflated views into these fields and fills them in executeBindings.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;

public abstract class IconTitleBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ZIconFontTextView iconView;
    @androidx.annotation.NonNull
    public final ZTextView titleView;
    @androidx.annotation.NonNull
    public final ZTextView subtitleView;

    public IconTitleBinding(DataBindingComponent bindingComponent, View root
        , ZIconFontTextView iconView, ZTextView titleView, ZTextView subtitleView) {
        // One observable slot, which the dropdown header subclass uses as slot 0 in onFieldChange.
        super(bindingComponent, root, 1);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}

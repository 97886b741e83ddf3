/*
 * Keeps the five views of an icon-and-text row so subclasses can bind them through fields: an icon
 * font view, a root RelativeLayout, an image and two ZTextViews. The constructor only stores what
 * it is handed, in argument order.
 */
package com.zomato.ui.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;

public abstract class IconTextBindingBase extends ViewDataBinding {

    public IconTextBindingBase(DataBindingComponent bindingComponent, View root,
                               ZIconFontTextView ZIconFontTextView, RelativeLayout RelativeLayout, ImageView ImageView, ZTextView ZTextView, ZTextView ZTextView2) {
        // Reserves one observable slot, which ItemActionButtonSnippetBinding handles as
        // localFieldId 0 in its onFieldChange.
        super(bindingComponent, root, 1);
        this.iconView = ZIconFontTextView;
        this.rootLayout = RelativeLayout;
        this.imageView = ImageView;
        this.titleText = ZTextView;
        this.subtitleText = ZTextView2;
    }

    @NonNull
    public final ZIconFontTextView iconView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ZTextView titleText;
    @NonNull
    public final ZTextView subtitleText;
}

/*
 * Abstract binding that exposes the section header views and the SectionHeaderRvVM they show;
 * ItemHeaderLayoutBinding implements setViewModel to store the model in mViewModel, observe it and
 * request a rebind.
 */
package com.zomato.ui.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.imageViews.ZImageView;
import com.zomato.ui.android.nitro.header.mvvm.viewmodel.SectionHeaderRvVM;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator;

public abstract class SectionHeaderBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Read by the subclass's executeBindings; a null model leaves the texts null, the margin 0,
     * and the action, image, separator and subtitle views GONE.
     */
    public SectionHeaderRvVM mViewModel;
    @androidx.annotation.NonNull
    public final ZButton actionButton;
    @androidx.annotation.NonNull
    public final ZImageView imageView;
    @androidx.annotation.NonNull
    public final LinearLayout container;
    @androidx.annotation.NonNull
    public final ZTextView titleView;
    @androidx.annotation.NonNull
    public final NitroZSeparator separator;
    @androidx.annotation.NonNull
    public final ZTextView subtitleView;

    public SectionHeaderBinding(DataBindingComponent bindingComponent, View root
        , ZButton actionButton, ZImageView imageView, LinearLayout container, ZTextView titleView, NitroZSeparator separator, ZTextView subtitleView) {
        // One observable slot, used for the view model at slot 0.
        super(bindingComponent, root, 1);
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.container = container;
        this.titleView = titleView;
        this.separator = separator;
        this.subtitleView = subtitleView;
    }
    /**
     * ItemHeaderLayoutBinding's version also notifies property id 371 and sets bit 0x1, so every
     * view is rewritten.
     */
    public abstract void setViewModel(SectionHeaderRvVM ViewModel);

}

/*
 * Abstract base for a header row that holds an image and two ZTextViews. It requires subclasses to
 * supply setViewModel, and leaves the viewModel field for them to fill.
 */
package com.zomato.ui.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.nitro.pageheader.PageHeaderViewModel;
import com.zomato.ui.atomiclib.atom.ZTextView;

public abstract class LinkBarBinding extends ViewDataBinding {

    public LinkBarBinding(DataBindingComponent bindingComponent, View root,
                          ImageView ImageView, ZTextView ZTextView, ZTextView ZTextView2) {
        // Reserves one observable slot, which PageHeaderLayoutUikitBinding uses for its
        // PageHeaderViewModel.
        super(bindingComponent, root, 1);
        this.imageView = ImageView;
        this.titleText = ZTextView;
        this.subtitleText = ZTextView2;
    }

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ZTextView titleText;
    @NonNull
    public final ZTextView subtitleText;

    /**
     * PageHeaderLayoutUikitBinding implements this by registering the model on slot 0 and
     * requesting a rebind.
     */
    public abstract void setViewModel(PageHeaderViewModel viewModel);


    public static final int DEFAULT_VALUE;
    public PageHeaderViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }
}

/*
 * Declares the page header binding's shared shape: the image, title and subtitle views and the
 * model field that subclasses fill, with setModel left to the subclass. The static bind entry
 * point hands an already inflated view to the data-binding mapper under the page_header_layout id,
 * and the mapper returns the concrete binding for that layout.
 */
package com.zomato.ui.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.district.R;
import com.zomato.ui.android.nitro.pageheader.PageHeaderViewModel;
import com.zomato.ui.atomiclib.atom.ZTextView;

public abstract class PageHeaderBindingBase extends ViewDataBinding {

    public static final int sNoFieldId = 0;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ZTextView subtitleText;
    @NonNull
    public final ZTextView titleText;
    public PageHeaderViewModel model;

    public PageHeaderBindingBase(DataBindingComponent bindingComponent, View view, ImageView imageview, ZTextView titleView, ZTextView subtitleView) {
        // The 1 is the number of observable slots the base class reserves; the subclass uses it
        // for the model.
        super(bindingComponent, view, 1);
        imageView = imageview;
        titleText = titleView;
        subtitleText = subtitleView;
    }

    public abstract void setModel(PageHeaderViewModel pageheaderviewmodel);

    /** Binds an inflated page_header_layout through the data-binding mapper. */
    @NonNull
    public static PageHeaderBindingBase bind(@NonNull View view) {
        return (PageHeaderBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.page_header_layout);
    }
}

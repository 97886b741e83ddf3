/*
 * Abstract data-binding base for a paragraph item layout, holding a title, a rounded image, a body
 * and a footer view, plus the ParagraphItemVM they show. A concrete subclass supplies setViewModel
 * and the binding logic, and bind attaches such a binding to an already inflated view through the
 * default DataBindingComponent.
 */
package com.zomato.restaurantkit.databinding;

import androidx.databinding.DataBindingUtil;
import com.application.zomato.district.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ParagraphItemVM;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;

public abstract class ParagraphItemBinding extends ViewDataBinding {

    public static final int NONE;

    /**
     * Assigned by implementations of setViewModel; null until one is set.
     */
    public ParagraphItemVM viewModel;

    @NonNull
    public final ZTextView titleView;

    @NonNull
    public final ZRoundedImageView imageView;

    @NonNull
    public final ZTextView bodyView;

    @NonNull
    public final ZTextView footerView;

    static {
        NONE = 0;
    }

    public ParagraphItemBinding(DataBindingComponent bindingComponent, View root,
                                ZTextView titleTv,
                                ZRoundedImageView imgView,
                                ZTextView bodyTv,
                                ZTextView footerTv) {

        // Passes a count of one observable field slot to ViewDataBinding.
        super(bindingComponent, root, 1);
        this.titleView = titleTv;
        this.imageView = imgView;
        this.bodyView = bodyTv;
        this.footerView = footerTv;
    }

    public abstract void setViewModel(ParagraphItemVM vm);

    /** Binds an inflated {@code paragraph_item_layout} view; the module's mapper builds the binding its tag names. */
    @NonNull
    public static ParagraphItemBinding bind(@NonNull View view) {
        return (ParagraphItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.paragraph_item_layout);
    }
}

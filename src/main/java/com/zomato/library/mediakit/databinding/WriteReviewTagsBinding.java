/*
 * Declares the binding for the review tag selection item. It holds five non-null views (the tag,
 * the clickable tags layout, a divider, a count text and a tag input layout) and a
 * ReviewTagViewModel that subclasses set through setViewModel. The static bind attaches a binding
 * to a view of that layout that has already been inflated.
 */
package com.zomato.library.mediakit.databinding;

import androidx.databinding.DataBindingUtil;
import com.application.zomato.district.R;
import android.view.View;

import androidx.annotation.NonNull;

import com.zomato.library.mediakit.reviews.writereview.view.ClickableTagsLayout;
import com.zomato.library.mediakit.reviews.writereview.view.TagInputLayout;
import com.zomato.library.mediakit.reviews.writereview.viewmodel.ReviewTagViewModel;
import com.zomato.ui.atomiclib.atom.ZTag;
import com.zomato.ui.atomiclib.atom.ZTextView;

public abstract class WriteReviewTagsBinding extends androidx.databinding.ViewDataBinding {

    public ReviewTagViewModel viewModel;

    public WriteReviewTagsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , ZTag tagView
        , ClickableTagsLayout tagsLayout
        , View divider
        , ZTextView countText
        , TagInputLayout tagInputLayout
        ) {
        // One observable slot, index 0.
        super(_bindingComponent, _root, 1);
        this.tagView = tagView;
        this.tagsLayout = tagsLayout;
        this.divider = divider;
        this.countText = countText;
        this.tagInputLayout = tagInputLayout;
    }
    public abstract void setViewModel(ReviewTagViewModel viewModel);
    @NonNull
    public final ZTag tagView;
    @NonNull
    public final ClickableTagsLayout tagsLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ZTextView countText;
    @NonNull
    public final TagInputLayout tagInputLayout;
    public static final int NO_ID = 0;

    /** Binds an inflated {@code review_tag_selection_item_layout} view through the module's mapper. */
    @NonNull
    public static WriteReviewTagsBinding bind(@NonNull View view) {
        // The generic bind's result is cast to this type, which assumes the default mapper maps
        // this layout id to a WriteReviewTagsBinding subclass.
        return (WriteReviewTagsBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.review_tag_selection_item_layout);
    }
}

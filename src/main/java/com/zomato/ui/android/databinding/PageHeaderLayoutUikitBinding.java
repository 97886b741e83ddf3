/*
 * Binds a PageHeaderViewModel to a header row: an image, a title and a subtitle inside a
 * LinearLayout root. setViewModel registers the model on observable slot 0, marks it dirty and
 * requests a rebind. Field changes on that slot set bits too. executeBindings rereads the model's
 * image, title, text color and subtitle only when bit 0x1 or the full-rebind bit 0x4 is set.
 */
package com.zomato.ui.android.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zomato.ui.android.mvvm.util.BindingUtils;
import com.zomato.ui.android.nitro.pageheader.PageHeaderViewModel;
import com.zomato.ui.atomiclib.atom.ZTextView;

public class PageHeaderLayoutUikitBinding extends LinkBarBinding {

    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    public PageHeaderLayoutUikitBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is rootLayout, 1 imageView, 3 titleText and 2 subtitleText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // The views are mapped once and shared with the superclass constructor.
    private PageHeaderLayoutUikitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1],
                (ZTextView) bindings[3], (ZTextView) bindings[2]);
        this.dirtyFlags = -1;

        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, and it is in both masks that executeBindings checks.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PageHeaderViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets 0x1 and field 162 sets 0x2; any other id returns false.
     */
    private boolean onChangeViewModel(PageHeaderViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 162) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(PageHeaderViewModel VM) {
        // Registering first means later changes on this model reach onFieldChange.
        updateRegistration(0, VM);
        this.viewModel = VM;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The variable id is not checked. Any object is cast to PageHeaderViewModel, so another
        // type throws ClassCastException, and a null variable stores a null model.
        setViewModel((PageHeaderViewModel) variable);
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelTextColor = 0;
        String viewModelImage = null;
        String viewModelTitle = null;
        int emptyTitleGONEVISIBLE = 0;
        String viewModelSubtitle = null;
        PageHeaderViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            // Field 162 alone sets only 0x2, which fails this test, so no model field is read
            // again and only the click listener below is reset.
            if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.subtitle;
                    viewModelTitle = viewModel.title;
                    viewModelTextColor = viewModel.textColor;
                    // An empty or null title hides the title view; a title such as "Menu" keeps it
                    // visible.
                    emptyTitleGONEVISIBLE = TextUtils.isEmpty(viewModelTitle) ? View.GONE : View.VISIBLE;
                    viewModelImage = viewModel.image;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null model the locals keep their defaults: a null image and null texts, color
            // 0, and visibility 0, which is View.VISIBLE.
            BindingUtils.setImageOrHide(this.imageView, viewModelImage);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            this.titleText.setTextColor(viewModelTextColor);
            this.titleText.setVisibility(emptyTitleGONEVISIBLE);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on 0x1, 0x2 or 0x4, and each time sets the root's click listener to null.
            this.rootLayout.setOnClickListener(null);
        }
    }
}

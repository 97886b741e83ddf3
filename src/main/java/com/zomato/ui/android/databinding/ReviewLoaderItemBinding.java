/*
 * Binding for a load-more row whose root is a ZProgressFooter. It observes a
 * ReviewLoadMoreViewModel in slot 0 and sets a dirty bit on a whole-object change. executeBindings
 * only clears the flags and sets nothing on the view, so hasPendingBindings turns false after each
 * pass.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.library.mediakit.databinding.ViewBindingBase;
import com.zomato.ui.android.customViews.ZProgressFooter;
import com.zomato.ui.android.mvvm.viewmodel.recyclerview.ReviewLoadMoreViewModel;

public class ReviewLoaderItemBinding extends ViewBindingBase {
    public long mDirtyFlags = -1L;

    public ReviewLoaderItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ReviewLoaderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((ZProgressFooter) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation; 0x1, set in onFieldChange, marks a change of the view
            // model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Field id 0, the whole-object change, is the only one that counts; any other slot or id
        // returns false.
        if (localFieldId != 0) {
            return false;
        }
        ReviewLoadMoreViewModel viewModel = (ReviewLoadMoreViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // No binding variable is accepted, so setVariable reports false for every id.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}

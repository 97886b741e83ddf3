/*
 * Binds a horizontal list item whose only view is a ZTouchInterceptRecyclerView, found at index 0
 * of a one-slot bindings array. It handles no observable field and no variable, so its dirty bits
 * come only from invalidation. Each binding pass removes the RecyclerView's item animator.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView;

public class ItemHorizontalRvListBinding extends RecyclerViewBinding {
    public long mDirtyFlags = -1L;

    public ItemHorizontalRvListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, (ZTouchInterceptRecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.mRecyclerView.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, which the 0x3 mask in executeBindings picks up on the first
        // pass.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // RecyclerViewBinding reserves no observable slots, so there is no field change to react
        // to.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // A null item animator turns off the add, remove and change animations of the list.
            this.mRecyclerView.setItemAnimator(null);
        }
    }
}

/*
 * Binds the single text view of a menu section header, held by SingleTextBinding, in response to
 * change notifications from a MenuSectionHeaderViewModel. onFieldChange maps the view model's
 * changes to bits 0x1, 0x2 and 0x4 of mDirtyFlags, and invalidateAll sets 0x8. executeBindings
 * clears the flags and writes the text and visibility whenever their masks overlap the set bits.
 * setVariable accepts nothing.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.restaurantkit.newRestaurant.viewmodel.MenuSectionHeaderViewModel;

public class MenuSectionHeaderBindingImpl extends SingleTextBinding {

    public long mDirtyFlags = -1L;

    public MenuSectionHeaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with one slot returns the root NitroTextView at index 0, which is passed up
        // as the text view.
        super(bindingComponent, root, (NitroTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);

        this.textView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int titleViewVisibility = View.VISIBLE;
        // If no bit in 0xf is set, titleViewVisibility stays VISIBLE.
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd covers bits 0x8, 0x4 and 0x1. After invalidateAll sets 0x8, visibilityFlags is
            // nonzero and the view becomes GONE. A change that sets only 0x2 leaves the value
            // VISIBLE and skips the visibility write.
            long visibilityFlags = dirtyFlags & 0xdL;
            if (visibilityFlags != 0L) {
                if (visibilityFlags != 0L) {
                    dirtyFlags |= 0x10L;
                }
                titleViewVisibility = View.GONE;
            }
        }
        // 0xb covers bits 0x8, 0x2 and 0x1, so an invalidation, a full view-model change or the
        // 0x2 change each rewrite the text.
        if ((dirtyFlags & 0xbL) != 0L) {
            TextViewBindingAdapter.setText(this.textView, null);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.textView.setVisibility(titleViewVisibility);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x8 falls in both the text mask 0xb and the visibility mask 0xd, so both writes run
            // on the next pass.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        MenuSectionHeaderViewModel isQuickDishSectionTitle = (MenuSectionHeaderViewModel) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
        } else if (fieldId == 340) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
        } else {
            if (fieldId != 372) {
                return false;
            }
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returning false reports every variableId as unknown to this binding.
        return false;
    }
}

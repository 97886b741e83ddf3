/*
 * Binds a reason-item layout made of a root LinearLayout, a NitroTextView and an inner
 * LinearLayout container, using a bitmask of dirty flags to decide which views to refresh. A field
 * change reported through onFieldChange sets bits in mDirtyFlags, and invalidateAll sets the
 * full-refresh bit. executeBindings takes and clears the flags under the lock, then applies text
 * to textView and items to the container. setVariable accepts no variables.
 */
package com.zomato.ui.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.library.mediakit.databinding.ViewBindingBase;
import com.zomato.ui.android.mvvm.viewmodel.ViewModelBindings;
import com.zomato.ui.android.nitro.reasonitem.ReasonItemVM;

public class ReasonItemBinding extends ViewBindingBase {
    
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final NitroTextView textView;
    
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with the full-refresh bit.
     */
    public long mDirtyFlags = -1L;
    
    public ReasonItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Three views are mapped from the root: slot 0 is the root layout, slot 1 the text view
        // and slot 2 the container.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        final LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.textView = (NitroTextView) bindings[1];
        this.textView.setTag(null);
        this.container = (LinearLayout) bindings[2];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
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
                // 0x8 is the full-refresh bit. Both masks in executeBindings include it, so an
                // invalidation refreshes both views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ReasonItemVM) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0, a change of the whole object, marks bit 0x1, and two other field ids mark bits
     * 0x2 and 0x4. Any other id returns false, so no rebind is scheduled.
     */
    private boolean onChangeData(ReasonItemVM Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 340) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
        
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock means a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xb = 0x8 | 0x2 | 0x1, so the text view updates on a full refresh, a whole-object change
        // or the field that sets 0x2, but not when only 0x4 is set.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.textView, null);
        }
        // 0xd = 0x8 | 0x4 | 0x1. For example, a change that sets only 0x2 gives 0x2 & 0xd = 0 and
        // leaves the container untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewModelBindings.bindItems(this.container, null, R.layout.item_zlistitem);
        }
    }
}

/*
 * Binds a single FlexboxLayout by filling it with items inflated from layout_tag_event_listing. A
 * change on local field 0 with id 0 sets bit 0x1, and invalidateAll sets 0x2. executeBindings
 * clears both and refills the layout when either is set, passing null as the item source.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.application.zomato.district.R;
import com.google.android.flexbox.FlexboxLayout;
import com.zomato.ui.android.mvvm.viewmodel.ViewModelBindings;

public class FlexboxTagsBinding extends FlexboxContainerBinding  {

    public FlexboxTagsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, and its slot 0 goes straight to the base constructor as
        // tagsLayout.
        super(bindingComponent, root,
            (FlexboxLayout) androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.tagsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; mask 0x3 in executeBindings also covers the field bit
            // 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        // Other slots and ids return false and leave the flags unchanged.
        if (localFieldId != 0) {
            return false;
        }
        Object ViewModel = object; // its view model class exists nowhere in the tree
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                    handled = true;
            }
        }
        return handled;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Returns false for every variable id.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewModelBindings.setFlexboxItems(this.tagsLayout, null, R.layout.layout_tag_event_listing);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

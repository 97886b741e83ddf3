/*
 * Binds a NitroUserSnippet to a UserSnippetViewModel observed in slot 0. Property notifications
 * set 0x1 for all properties, 0x2 for field 357 or 0x4 for field 299, and invalidateAll sets 0x8.
 * executeBindings applies the snippet's follow-button interface, data and click listener according
 * to which masks overlap the snapshot.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.nitro.snippets.user.NitroUserSnippet;
import com.zomato.ui.android.nitro.snippets.user.data.UserSnippetViewModel;

public class UserSnippetDataBinding extends UserSnippetBaseBinding  {


    public long dirtyFlags;


    public UserSnippetDataBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Only one view is mapped; index 0 is the snippet and goes straight to the base
        // constructor.
        super(bindingComponent, view, (NitroUserSnippet) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        dirtyFlags = -1L;


        this.snippet.setTag(null);

        setRootTag(view);

        invalidateAll();

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is contained in all three masks, so a full invalidation reapplies everything.
            dirtyFlags = 0x8L;
        }


        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        UserSnippetViewModel model = (UserSnippetViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 357) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 299) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        // 0xb is the full bit, the all-properties bit and field 357's bit 0x2.
        if ((dirtyFlags & 0xbL) != 0) {

                this.snippet.setFollowButtonClickInterface(null);
        }
        // 0x9 has no field-specific bit, so the snippet data is reapplied only on full or
        // all-properties rebinds.
        if ((dirtyFlags & 0x9L) != 0) {

                this.snippet.setCompleteSnippetData(null);
        }
        // 0xd adds field 299's bit 0x4.
        if ((dirtyFlags & 0xdL) != 0) {

                this.snippet.setSnippetClickListener(null);
        }
    }
}

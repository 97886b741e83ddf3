/*
 * Connects the root ZListItem to a ListItemActionModel observed in slot 1; slot 0 is declared for
 * a ZListItemData. Property-change events become bits in dirtyFlags. executeBindings copies and
 * clears those bits, then applies only the groups whose masks match. The 0x10 bit set by
 * invalidateAll is in every mask. Of the model's fields, only clickListener reaches the view; the
 * data slot is re-registered with null, and setDataToViewAgain receives null.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.restaurantkit.databinding.ViewModelBindingBase;
import com.zomato.ui.android.nitro.itemzlistitem.ListItemActionModel;
import com.zomato.ui.android.nitro.tablecell.ZListItem;
import com.zomato.ui.android.nitro.tablecell.ZListItemData;

public class ListItemBinding extends ViewModelBindingBase {

    @NonNull
    public final ZListItem listItem;

    /**
     * The bits are 0x1 for the data slot or model field 379, 0x2 for a model change, 0x4 for model
     * field 376 or 56, and 0x10 for a full rebind.
     */
    public long dirtyFlags = -1L;

    public ListItemBinding(DataBindingComponent bindingComponent, @NonNull View root_) {
        super(
            bindingComponent,
            root_,
            2
        );
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root_, 1, null, null);
        this.listItem = (ZListItem) bindings[0];
        this.listItem.setTag(null);
        {
            setRootTag(root_);
        }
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
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                ZListItemData data = (ZListItemData) object;
                return onChangeData(fieldId);
            case 1 :
                return onChangeViewModel((ListItemActionModel) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Example: field 56 sets 0x4, which is inside mask 0x16, so the next pass reads clickListener
     * again and applies it. Mask 0x13 does not match, so setDataToViewAgain is skipped.
     */
    private boolean onChangeViewModel(ListItemActionModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 376) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 379) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is ignored, and any non-null variable that is not a ListItemActionModel
        // throws ClassCastException.
        ListItemActionModel ViewModel = (ListItemActionModel) variable;
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListItemActionModel viewModel = (ListItemActionModel) this.viewModel;
        View.OnClickListener viewModelClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                    // Slot 0 is always registered with null, so the pass stops observing any data
                    // object held there before.
                    updateRegistration(0, (androidx.databinding.Observable) null);
            }
            // If the model is null, the listener stays null, and the next line removes any click
            // listener from the item.
            if ((dirtyFlags & 0x16L) != 0 && viewModel != null) {
                viewModelClickListener = viewModel.clickListener;
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.listItem.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.listItem.setDataToViewAgain(null);
        }
    }
}

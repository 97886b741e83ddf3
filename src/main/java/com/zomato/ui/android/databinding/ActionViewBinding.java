/*
 * Connects a ZActionView to a ListItemViewModel and to the ZListItemRvData the model holds, using
 * a bit set of dirty flags. setVariable observes the model in local slot 1. onFieldChange turns
 * change events from slot 0 (the data) or slot 1 (the model) into flag bits. executeBindings
 * copies and clears the flags under the lock, reads viewModel.data again, observes it in slot 0
 * and updates only the view properties whose masks match. Every access to dirtyFlags goes through
 * synchronized(this).
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.restaurantkit.databinding.ViewModelBindingBase;
import com.zomato.ui.android.nitro.actionviews.ZActionView;
import com.zomato.ui.android.nitro.itemzlistitem.ListItemViewModel;
import com.zomato.ui.android.nitro.itemzlistitem.ZListItemRvData;

public class ActionViewBinding extends ViewModelBindingBase {

    @NonNull
    public final ZActionView actionView;

    /**
     * Starts at -1, so every bit is set and a pass is pending, until the constructor's
     * invalidateAll replaces it with 0x10. The bits are 0x1 for data, 0x2 for a model change, 0x4
     * and 0x8 for model fields, and 0x10 for a full rebind.
     */
    public long dirtyFlags = -1L;

    public ActionViewBinding(DataBindingComponent bindingComponent, @NonNull View root_) {
        // Two observed slots: index 0 for the data object and index 1 for the view model, which
        // are the indexes that updateRegistration and onFieldChange use.
        super(
            bindingComponent,
            root_,
            2
        );
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root_, 1, null, null);
        this.actionView = (ZActionView) bindings[0];
        this.actionView.setTag(null);
        {
            setRootTag(root_);
        }
        // Sets the full-rebind bit 0x10 and schedules the first pass, which writes every property.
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
            // Assigns instead of ORing because 0x10 is in every mask in executeBindings, so the
            // separate bits are not needed.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast only checks the type; a slot-0 object of another type throws
                // ClassCastException.
                ZListItemRvData data = (ZListItemRvData) object;
                return onChangeData(fieldId);
            case 1 :
                return onChangeViewModel((ListItemViewModel) object, fieldId);
        }
        // For an unknown slot it returns false, so the base class schedules no rebind.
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
     * Field ids map to bits: 0 to 0x2, 56 to 0x4, 57 to 0x8, 160 to 0x1, and any other id returns
     * false. Example: id 57 sets 0x8, which matches only the 0x1a mask, so the next pass runs only
     * setShowFeedback.
     */
    private boolean onChangeViewModel(ListItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is ignored, and any non-null variable that is not a ListItemViewModel throws
        // ClassCastException.
        ListItemViewModel ViewModel = (ListItemViewModel) variable;
        // Observes the new model before storing it, so its later changes arrive in onFieldChange
        // as slot 1.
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
            // Copies and clears the flags under the lock, so a change that arrives during the pass
            // sets new bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListItemViewModel viewModel = (ListItemViewModel) this.viewModel;
        ZListItemRvData dataRvData = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModel != null) {
                        // A null model leaves dataRvData null, so slot 0 stops observing the old
                        // data and the view receives null.
                        dataRvData = viewModel.data;
                    }
                    updateRegistration(0, dataRvData);
            }
        }
        // Mask 0x16 covers a model change, field 56, or a full rebind; the listener is always set
        // to null.
        if ((dirtyFlags & 0x16L) != 0) {
            this.actionView.setOnClickListener(null);
        }
        // Mask 0x1a covers a model change, field 57, or a full rebind; feedback is always turned
        // off.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.actionView.setShowFeedback(false);
        }
        // Uses the same 0x13 mask as the lookup above, so dataRvData always holds the current
        // model's data here.
        if ((dirtyFlags & 0x13L) != 0) {
            this.actionView.setzListItemData(dataRvData);
        }
    }
}

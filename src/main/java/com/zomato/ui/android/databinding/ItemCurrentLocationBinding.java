/*
 * Binds an ItemCurrentLocationViewModel to one ZActionView, giving it the model's click listener
 * and, as title, the location text of the model's item data. setVariable stores and observes the
 * model and sets bit 0x1, onFieldChange sets narrower bits for single properties, and
 * executeBindings reads and clears mDirtyFlags and updates only the view properties whose masks
 * overlap. Bit 0x10 from invalidateAll forces both updates.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zomato.ui.android.nitro.actionviews.ZActionView;
import com.zomato.ui.android.nitro.itemcurrentlocation.ItemCurrentLocationData;
import com.zomato.ui.android.nitro.itemcurrentlocation.ItemCurrentLocationViewModel;

public class ItemCurrentLocationBinding extends ActionViewBindingBase {

    /**
     * Starts with every bit set; the constructor's invalidateAll then resets it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public ItemCurrentLocationBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemCurrentLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ZActionView) bindings[0]
            );
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        // The variable id is not checked: any object is cast to ItemCurrentLocationViewModel, so
        // another type throws ClassCastException, while null is stored and later binds a null
        // listener and a null title.
        ItemCurrentLocationViewModel ViewModel = (ItemCurrentLocationViewModel) variable;
        // Observing the model in slot 0 makes its property changes arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((ItemCurrentLocationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ItemCurrentLocationViewModel viewModel, int fieldId) {
        // Field id 0 means the whole model changed, so it sets the same bit as setVariable; 190
        // sets only the listener bit, and 65 and 343 both set the text bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 343) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemCurrentLocationViewModel viewModel = (ItemCurrentLocationViewModel) this.viewModel;
        ItemCurrentLocationData viewModelItemData = null;
        String viewModelItemDataLocationText = null;
        View.OnClickListener viewModelClickListener = null;

        // Example: only field 190 changed, so flags are 0x2; 0x2 & 0x13 is nonzero and the
        // listener is rebound, while 0x2 & 0x15 is zero and the title is left alone.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0 && viewModel != null) {
                    // read viewModel.clickListener
                    viewModelClickListener = viewModel.clickListener;
            }
            // A model whose itemData is null gives an empty title rather than null.
            if ((dirtyFlags & 0x15L) != 0 && viewModel != null) {
                    // read viewModel.itemData
                    viewModelItemData = viewModel.itemData;
                    // read viewModel.itemData != null ? viewModel.itemData.locationText : ""
                    viewModelItemDataLocationText = viewModelItemData != null ? viewModelItemData.locationText : "";
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.actionView.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.actionView.setTitleText(viewModelItemDataLocationText);
        }
    }
}

/*
 * Binds the title from a ResTrustworthyViewModel's data into one text view. setViewModel registers
 * the model as local field 0 and sets bit 0x1, onFieldChange sets 0x1 for a whole-object change or
 * 0x2 for property id 340, and invalidateAll sets 0x4. executeBindings snapshots and clears the
 * bits under the lock and rewrites the title whenever any of the three is set.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ResTrustworthyData;
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ResTrustworthyViewModel;
import com.zomato.ui.atomiclib.atom.ZTextView;

public class TrustworthyBinding extends TrustworthyBaseBinding {

    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x4 before any
     * pass runs.
     */
    public long mDirtyFlags = -1L;

    public TrustworthyBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TrustworthyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ZTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x4 lies inside the 0x7 mask, so the next pass rewrites the
            // title.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        if (localFieldId != 0) {
            return false;
        }
        ResTrustworthyViewModel ViewModel = (ResTrustworthyViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        }
        else {
            // Ids other than 0 and 340 return false, so no rebind is requested.
            if (fieldId != 340) {
                return handled;
            }
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void setViewModel(ResTrustworthyViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(371);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResTrustworthyViewModel viewModel = mViewModel;
        long bindingFlags = dirtyFlags & 0x7L;
        String dataTitle;

        // A null model gives null text, while a model whose data or title is null gives an empty
        // string. Example: id 340 fires, 0x2 & 0x7 is 0x2, so the title is read again and written.
        if (bindingFlags != 0 && viewModel != null) {
            ResTrustworthyData data = viewModel.data;
            if (data != null) {
                dataTitle = data.getTitle();
                if (dataTitle == null) {
                    dataTitle = "";
                }
            } else {
                dataTitle = "";
            }
        } else {
            dataTitle = null;
        }
        if (bindingFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, dataTitle);
        }
    }
}

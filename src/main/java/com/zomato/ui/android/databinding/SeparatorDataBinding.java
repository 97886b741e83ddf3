/*
 * Binds a single NitroZSeparator to a SeparatorViewInterface. setViewModel registers the model in
 * observable slot 0 and sets bit 0x1, an all-properties notification also sets 0x1, and
 * invalidateAll sets 0x2. When either bit is pending, executeBindings pushes visibility, separator
 * type and indentation to the separator. A null model gives VISIBLE, type 0 and no indentation.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.viewInterface.SeparatorViewInterface;
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator;

public class SeparatorDataBinding extends SeparatorBaseDataBinding  {
    public long dirtyFlags;
    @NonNull public final NitroZSeparator separator;

    /**
     * Takes an array of root views; mapBindings collects one bound view across them, and view[0]
     * becomes the root passed to the base class.
     */
    public SeparatorDataBinding(DataBindingComponent bindingComponent, @NonNull View[] view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private SeparatorDataBinding(DataBindingComponent bindingComponent, View[] view, Object[] bindings) {
        super(bindingComponent, view[0], 1);
        dirtyFlags = -1L;

        separator = (NitroZSeparator) bindings[0];
        this.separator.setTag(null);

        // The array form of setRootTag tags every root with this binding.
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the all-properties id 0 marks the binding dirty; any other field id returns false
        // and triggers no rebind.
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        SeparatorViewInterface model = (SeparatorViewInterface) object;
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void setViewModel(SeparatorViewInterface ViewModel) {
        // Moves the slot-0 observer to the new model, so its property notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(370);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults applied when the model is null.
        int viewModelSeparatorType = 0;
        int viewModelVisibility = View.VISIBLE;
        boolean viewModelBothSideIntended = false;
        SeparatorViewInterface viewModel = this.viewModel;

        // 0x3 is the model bit plus the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {


                viewModelVisibility = viewModel.getVisibility();
                viewModelSeparatorType = viewModel.getSeparatorType();
                viewModelBothSideIntended = viewModel.isBothSideIndented();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                this.separator.setVisibility(viewModelVisibility);
                this.separator.setZSeparatorType(viewModelSeparatorType);
                this.separator.setBothSideIntented(viewModelBothSideIntended);
        }
    }
}

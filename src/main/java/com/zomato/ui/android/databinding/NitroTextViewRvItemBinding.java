/*
 * Binds a single NitroTextView item from a NitroTextViewRvWrapperVM. setVm registers the view
 * model on local field 0, stores it and sets dirty bit 0x1; a generic property change from the
 * model sets the same bit, and invalidateAll sets 0x2. executeBindings snapshots and clears the
 * bits and reads the model's data only when one of them is set. It then writes the background,
 * text, line spacing, colors and type to the view.
 */
package com.zomato.ui.android.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.android.nitro.item_nitrotextview.NitroTextViewRvData;
import com.zomato.ui.android.nitro.item_nitrotextview.NitroTextViewRvWrapperVM;

import java.util.HashMap;

public class NitroTextViewRvItemBinding extends NitroTextViewRvBinding {

    /**
     * -1 marks everything as pending until the constructor's invalidateAll sets 2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final NitroTextView nitroTextView;

    public NitroTextViewRvItemBinding(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View view) {
        super(bindingComponent, view, 1);
        // One slot, index 0, holds the NitroTextView.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
        this.nitroTextView = (NitroTextView)bindings[0];
        this.nitroTextView.setTag(null);
        setRootTag(view);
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((NitroTextViewRvWrapperVM) object, fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // The variable id is ignored and any value is cast to NitroTextViewRvWrapperVM, so a value
        // of another type throws ClassCastException; otherwise true is returned.
        setVm((NitroTextViewRvWrapperVM) variable);
        return true;
    }

    @Override
    public final void setVm(@Nullable NitroTextViewRvWrapperVM Vm) {
        // Re-registering local field 0 moves the change listener to the new view model, and
        // passing null leaves nothing observed.
        updateRegistration(0, Vm);
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }


    private boolean onChangeVm(NitroTextViewRvWrapperVM item, int fieldId) {
        // Only fieldId 0, meaning all properties changed, marks the binding dirty; any other
        // property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        final NitroTextViewRvWrapperVM vm = this.vm;
        int nitroTextViewRvDataBackgroundColor = 0;
        java.lang.String nitroTextViewRvDataText = null;
        int nitroTextViewRvDataTextViewType = 0;
        HashMap nitroTextViewRvDataTextToDeeplinkMap = null;
        int nitroTextViewRvDataLineSpacing = 0;
        int vmDataTextColorValue = 0;
        int vmDataTextViewColor = 0;

        // With a null vm the locals keep their initial values, so the view gets a ColorDrawable of
        // 0 (fully transparent), null text, spacing 0, text color 0 and type 0.
        if ((dirtyFlags & 3) != 0 && vm != null) {
            final NitroTextViewRvData vmData = vm.data;
            // With a vm but null data, fallbacks apply instead: type 4, empty text, the color
            // NitroTextView gives for type 0, and the transparent color resource as background.
            nitroTextViewRvDataTextViewType = vmData != null ? vmData.getNitroTextViewType() : 4;
            nitroTextViewRvDataLineSpacing = vmData != null ? vmData.getLineSpacing() : 0;
            nitroTextViewRvDataTextToDeeplinkMap = vmData != null ? vmData.getTextToDeeplinkMap() : new HashMap<>(0);
            nitroTextViewRvDataText = vmData != null ? vmData.getText() : "";
            vmDataTextColorValue = vmData != null ? vmData.getTextColorValue() : NitroTextView.getTextColorForType(0);
            vmDataTextViewColor = vmData != null ? vmData.getTextViewColor() : 0;
            nitroTextViewRvDataBackgroundColor = ResourceUtils.resolveColor(vmData != null ? vmData.getItemBackgroundColor() : R.color.color_transparent);
        }
        if ((dirtyFlags & 3) != 0) {
            this.nitroTextView.setBackground(new ColorDrawable(nitroTextViewRvDataBackgroundColor));
            TextViewBindingAdapter.setText(this.nitroTextView, nitroTextViewRvDataText);
            // Passing the current multiplier back means only the extra spacing changes.
            this.nitroTextView.setLineSpacing(nitroTextViewRvDataLineSpacing, this.nitroTextView.getLineSpacingMultiplier());
            this.nitroTextView.setTextColor(vmDataTextColorValue);
            this.nitroTextView.setNitroTextViewType(nitroTextViewRvDataTextViewType);
            this.nitroTextView.setTextColorType(vmDataTextViewColor);
        }
    }
}

/*
 * Connects a WideButton root view through BaseBinding, with one observed slot declared for
 * WideButton.WideButtonData. setVariable accepts no variable and onClick is empty, so
 * executeBindings writes fixed values: the click callback on a full rebind, null data, and
 * VISIBLE. The flag bits are 0x1 for data field 0, 0x2 for data field 42, and 0x4 from
 * invalidateAll.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.buttons.WideButton;
import com.zomato.ui.android.generated.callback.ClickCallback;

public class WideButtonBinding2 extends BaseBinding implements ClickCallback.Listener {

    @NonNull
    public final WideButton button;

    public final ClickCallback mCallback1;

    public long dirtyFlags = -1L;

    public WideButtonBinding2(DataBindingComponent bindingComponent, @NonNull View root_) {
        super(bindingComponent, root_, 1
        );
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root_, 1, null, null);
        this.button = (WideButton) bindings[0];
        this.button.setTag(null);
        {
            setRootTag(root_);
        }
        // Forwards taps to this binding's onClick with source id 1, and that method is empty.
        this.mCallback1 = new ClickCallback(this, 1);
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((WideButton.WideButtonData) object, fieldId);
        }
        return false;
    }

    /**
     * Data field ids map to bits: 0 to 0x1 and 42 to 0x2; other ids return false, so they schedule
     * no rebind.
     */
    private boolean onChangeData(WideButton.WideButtonData Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(View view, int sourceId) {
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so this binding takes no variables.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x7 covers all three bits, so any change applies VISIBLE again. For example, field 42
        // sets only 0x2, which matches this mask but not 0x5, so setData is skipped.
        long visibilityFlags = dirtyFlags & 0x7L;
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(mCallback1);
        }
        // Mask 0x5 is data field 0 or a full rebind; both pass null to setData.
        if ((dirtyFlags & 0x5L) != 0) {
            this.button.setData(null);
        }
        if (visibilityFlags != 0) {
            this.button.setVisibility(View.VISIBLE);
        }
    }
}

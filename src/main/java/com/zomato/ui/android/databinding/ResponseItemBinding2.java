/*
 * Binds a ResponseItemVM to a layout of eight views: a title, top and bottom separators, a radio
 * group and a checkbox group that share one item list, an edit text held by the superclass, and a
 * button. onFieldChange turns each property change from the registered VM into a bit in
 * mDirtyFlags, and setResponseItemVm and invalidateAll set their own bits and request a rebind.
 * executeBindings then takes and clears those bits under the object lock, reads only the VM fields
 * whose bits are set, and pushes them into the matching views. Every mask includes bit 0x1 (new
 * VM) and 0x20000 (full invalidate), so either one refreshes every view.
 */
package com.zomato.ui.android.databinding;

import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.android.zcommons.legacyViews.editText.ZEditTextFinal;
import com.zomato.ui.android.buttonSet.ZCheckboxGroup;
import com.zomato.ui.android.buttonSet.ZRadioGroup;
import com.zomato.ui.android.nitro.responseitem.ResponseItemVM;
import com.zomato.ui.atomiclib.atom.ZUKButton;
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator;

import java.util.ArrayList;

public class ResponseItemBinding2 extends ResponseItemBinding {

    /**
     * Pending change bits, read and written only inside synchronized(this); it starts with every
     * bit set, and the constructor's invalidateAll call replaces that with 0x20000 before any
     * binding runs. Bits 0x1 to 0x8000 each track the VM itself or one of its properties.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final NitroTextView titleView;
    @NonNull
    public final ZRadioGroup radioGroup;
    @NonNull
    public final NitroZSeparator separatorBottom;
    @NonNull
    public final ZUKButton button;
    @NonNull
    public final ZCheckboxGroup checkboxGroup;
    @NonNull
    public final NitroZSeparator separatorTop;

    /**
     * Asks mapBindings to collect the eight tagged views of the inflated layout into an array
     * indexed 0 to 7, then hands that array to the private constructor.
     */
    public ResponseItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    private ResponseItemBinding2(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Index 6 is the edit text, which the superclass keeps as editText; the other indices are
        // cast to this class's fields, so the array order must match the layout's binding tags.
        super(bindingComponent, root
            , (com.zomato.android.zcommons.legacyViews.editText.ZEditTextFinal) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (com.zomato.android.zcommons.legacyViews.NitroTextView) bindings[1];
        this.titleView.setTag(null);
        this.separatorTop = (com.zomato.ui.lib.snippets.separatornew.NitroZSeparator) bindings[2];
        this.separatorTop.setTag(null);
        this.radioGroup = (com.zomato.ui.android.buttonSet.ZRadioGroup) bindings[3];
        this.radioGroup.setTag(null);
        this.checkboxGroup = (com.zomato.ui.android.buttonSet.ZCheckboxGroup) bindings[4];
        this.checkboxGroup.setTag(null);
        this.separatorBottom = (com.zomato.ui.lib.snippets.separatornew.NitroZSeparator) bindings[5];
        this.separatorBottom.setTag(null);
        this.button = (com.zomato.ui.atomiclib.atom.ZUKButton) bindings[7];
        this.button.setTag(null);
        this.editText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets its VM-derived state even before a VM
        // is set.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is pending, including the 0x20000 left by invalidateAll before
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x20000 is part of every mask checked in executeBindings
                mDirtyFlags = 0x20000L;
        }
        // The view work is deferred to executeBindings rather than done here.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the VM registered in setResponseItemVm, is observed; changes from
        // any other local id are reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeResponseItemVm((com.zomato.ui.android.nitro.responseitem.ResponseItemVM) object, fieldId);
        }
        return false;
    }
    // each property id marks its own dirty bit
    private boolean onChangeResponseItemVm(com.zomato.ui.android.nitro.responseitem.ResponseItemVM ResponseItemVm, int fieldId) {
        // Property id 0 sets 0x1, the same bit as a new VM, so it refreshes every view; by
        // contrast id 340 sets 0x2, which only the title-text mask 0x20003 picks up.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 340) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 346) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 291) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 176) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 236) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 270) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 284) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 229) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 312) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 43) {
            // Ids 43 and 42 both set 0x2000, so a change to either one recomputes the button
            // visibility from ready.
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 271) {
            // 0x4000 carries no VM value; it only reruns setLoadingState(false) on the button,
            // while 0x8000 below recomputes the enabled state.
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Every variable id is rejected here, so the VM can only be supplied through
        // setResponseItemVm.
        return false;
    }
    @Override
    public final void setResponseItemVm(com.zomato.ui.android.nitro.responseitem.ResponseItemVM ResponseItemVm) {
        // Registers the VM as local field 0 so its property changes reach onFieldChange; this
        // happens before the field is stored and the rebind is requested.
        updateRegistration(0, ResponseItemVm);
        this.mResponseItemVm = ResponseItemVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under property id 371, then schedules a rebind in
        // which bit 0x1 refreshes every view.
        notifyPropertyChanged(371);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a change arriving while views
        // are being updated sets fresh bits and is applied on a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The VM may be null; each read below then keeps the default set here, for example label
        // null, button disabled and items null.
        com.zomato.ui.android.nitro.responseitem.ResponseItemVM responseItemVm = this.mResponseItemVm;
        java.util.ArrayList responseItemVmItems = null;
        int responseItemVmCheckboxGroupVisibility = View.VISIBLE;
        int responseItemVmRadioGroupVisibility = View.VISIBLE;
        int responseItemVmSeparatorBottomVisibility = View.VISIBLE;
        int responseItemVmSeparatorTopVisibility = View.VISIBLE;
        int responseItemVmTitleVisibility = View.VISIBLE;
        android.view.View.OnClickListener responseItemVmOnButtonClick = null;
        java.lang.String responseItemVmLabel = null;
        boolean responseItemVmButtonEnabled = false;
        TextWatcher responseItemVmTextWatcher = null;
        int responseItemVmButtonVisibility = View.VISIBLE;
        int responseItemVmEdittextVisibility = View.VISIBLE;

        // Bits 0 to 17 cover every VM property plus the full-invalidate bit; this block only
        // computes values, and the view updates below reuse the same masks.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            // Example: after id 176 only 0x10 is pending; 0x10 & 0x20011 is non-zero, so
            // allowMultiple is read, and true gives the checkbox group VISIBLE and the radio group
            // GONE, while 0x10 & 0x20003 is zero and the title text is skipped.
            if ((dirtyFlags & 0x20011L) != 0) {
                boolean responseItemVmCheckboxGroupVisible = false;
                if (responseItemVm != null) {
                    responseItemVmCheckboxGroupVisible = responseItemVm.allowMultiple;
                }
                // the higher bits only record which branch was taken
                if((dirtyFlags & 0x20011L) != 0) {
                    if(responseItemVmCheckboxGroupVisible) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                responseItemVmCheckboxGroupVisibility = ((responseItemVmCheckboxGroupVisible) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0x20011L) != 0) {
                    if(!responseItemVmCheckboxGroupVisible) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // The radio group is always the opposite of the checkbox group, so exactly one of
                // them is shown; with a null VM allowMultiple counts as false and the radio group
                // shows.
                responseItemVmRadioGroupVisibility = ((!responseItemVmCheckboxGroupVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x20005L) != 0) {

                    // A null VM yields 0, which is View.VISIBLE, so the title stays shown when
                    // there is no VM.
                    responseItemVmTitleVisibility = responseItemVm != null ? responseItemVm.visibility : 0;
            }
            if ((dirtyFlags & 0x28001L) != 0) {

                    if (responseItemVm != null) {
                        responseItemVmButtonEnabled = responseItemVm.enabled;
                    }
            }
            if ((dirtyFlags & 0x20003L) != 0) {

                    if (responseItemVm != null) {
                        responseItemVmLabel = responseItemVm.text;
                    }
            }
            if ((dirtyFlags & 0x20009L) != 0) {
                if((dirtyFlags & 0x20009L) != 0) {
                        dirtyFlags |= 0x40000L;
                }
                // the top separator is always hidden
                responseItemVmSeparatorTopVisibility = View.GONE;
            }
            if ((dirtyFlags & 0x20801L) != 0) {

                    if (responseItemVm != null) {
                        responseItemVmTextWatcher = responseItemVm.textWatcher;
                    }
            }
            if ((dirtyFlags & 0x20201L) != 0) {
                if((dirtyFlags & 0x20201L) != 0) {
                        dirtyFlags |= 0x100000L;
                }
                // the edit text is always hidden
                responseItemVmEdittextVisibility = View.GONE;
            }
            if ((dirtyFlags & 0x20101L) != 0) {
                boolean responseItemVmBottomSeparatorVisible = false;
                if (responseItemVm != null) {
                    // checkable decides the bottom separator under bit 0x100 (id 270); with a null
                    // VM the separator is hidden.
                    responseItemVmBottomSeparatorVisible = responseItemVm.checkable;
                }
                if((dirtyFlags & 0x20101L) != 0) {
                    if(responseItemVmBottomSeparatorVisible) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                responseItemVmSeparatorBottomVisibility = ((responseItemVmBottomSeparatorVisible)?(View.VISIBLE):(View.GONE));
            }
            if ((dirtyFlags & 0x21001L) != 0) {

                    if (responseItemVm != null) {
                        responseItemVmOnButtonClick = responseItemVm.clickListener;
                    }
            }
            if ((dirtyFlags & 0x20041L) != 0) {

                    if (responseItemVm != null) {
                        responseItemVmItems = responseItemVm.items;
                    }
            }
            if ((dirtyFlags & 0x22001L) != 0) {

                    if (responseItemVm != null) {
                        // With a null VM the button keeps its VISIBLE default rather than being
                        // hidden.
                        responseItemVmButtonVisibility = ((responseItemVm.ready)?(View.VISIBLE):(View.GONE));
                    }
            }
        }
        // Views are updated only after every value is computed, each under the same mask that
        // selected its value.
        if ((dirtyFlags & 0x20003L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, responseItemVmLabel);
        }
        if ((dirtyFlags & 0x20005L) != 0) {
            this.titleView.setVisibility(responseItemVmTitleVisibility);
        }
        if ((dirtyFlags & 0x20009L) != 0) {
            this.separatorTop.setVisibility(responseItemVmSeparatorTopVisibility);
        }
        if ((dirtyFlags & 0x20011L) != 0) {
            this.radioGroup.setVisibility(responseItemVmRadioGroupVisibility);
            this.checkboxGroup.setVisibility(responseItemVmCheckboxGroupVisibility);
        }
        if ((dirtyFlags & 0x20021L) != 0) {
            // Bits 0x20 and 0x80 never read the VM; they only reset the radio and checkbox
            // selection listeners to null.
            this.radioGroup.setItemSelectionListener(null);
        }
        if ((dirtyFlags & 0x20041L) != 0) {
            // Both groups receive the same item list, although only one of them is visible at a
            // time.
            this.radioGroup.setValuesWithNitroSidePadding(responseItemVmItems);
            this.checkboxGroup.setValuesWithNitroSidePadding(responseItemVmItems);
        }
        if ((dirtyFlags & 0x20081L) != 0) {
            this.checkboxGroup.setCheckboxListener(null);
        }
        if ((dirtyFlags & 0x20101L) != 0) {
            this.separatorBottom.setVisibility(responseItemVmSeparatorBottomVisibility);
        }
        if ((dirtyFlags & 0x21001L) != 0) {
            this.button.setOnClickListener(responseItemVmOnButtonClick);
        }
        if ((dirtyFlags & 0x22001L) != 0) {
            this.button.setVisibility(responseItemVmButtonVisibility);
        }
        if ((dirtyFlags & 0x24001L) != 0) {
            // Any pass matching this mask, including a new VM or full invalidate, takes the button
            // out of its loading state.
            this.button.setLoadingState(false);
        }
        if ((dirtyFlags & 0x28001L) != 0) {
            this.button.setEnabled(responseItemVmButtonEnabled);
        }
        if ((dirtyFlags & 0x20201L) != 0) {
            this.editText.setVisibility(responseItemVmEdittextVisibility);
        }
        if ((dirtyFlags & 0x20401L) != 0) {
            // The hint is cleared rather than taken from the VM, under bit 0x400 (property id
            // 229).
            this.editText.setHint(null);
        }
        if ((dirtyFlags & 0x20801L) != 0) {
            // The watcher comes from the VM's textWatcher under bit 0x800 (id 192); a null VM
            // passes null.
            this.editText.setTextWatcher(responseItemVmTextWatcher);
        }
    }
}

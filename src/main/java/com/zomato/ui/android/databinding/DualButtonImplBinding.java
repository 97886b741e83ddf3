/*
 * Binds the dual-button layout, whose mapped views are a LinearLayout root, a NitroTextView and
 * the two ZUKButton views held by the base class. Property changes reported for local field 0, a
 * QaBinaryViewModel, set dirty bits under the instance lock. executeBindings takes and clears
 * those bits, then writes only the views whose mask matches. Every write here passes null, so a
 * rebind clears the text, the titles and both click listeners.
 */
package com.zomato.ui.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.ui.android.nitro.qabinary.QaBinaryViewModel;
import com.zomato.ui.atomiclib.atom.ZUKButton;

public class DualButtonImplBinding extends DualButtonBinding {

    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll replaces it
     * with 0x10.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final NitroTextView textView;

    public DualButtonImplBinding(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View view) {
        // Four binding slots: 0 is the root, 1 the text view, and 2 and 3 the primary and
        // secondary buttons.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    // Receives the layout's views, indexed by their binding position.
    private DualButtonImplBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ZUKButton) bindings[2], (ZUKButton) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.textView = (NitroTextView) bindings[1];
        this.textView.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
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
            // 0x10 is the invalidate bit and appears in all four masks in executeBindings, so a
            // full invalidate rewrites every view.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((QaBinaryViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }


    // Field ids are the generated BR ids of the observed properties.
    private boolean onChangeItem(QaBinaryViewModel item, int fieldId) {
        // fieldId 0 means all properties changed and sets bit 0x1, which every mask includes.
        // Other known ids each set one bit, while unknown ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 220) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 183) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 215) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change reported while views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: fieldId 220 sets 0x2, which only the 0x13 mask contains, so only the text view
        // is cleared.
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.textView, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.primaryButton.setOnClickListener(null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.primaryButton.setTitle(null);
            this.secondaryButton.setTitle(null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.secondaryButton.setOnClickListener(null);
        }
    }
}

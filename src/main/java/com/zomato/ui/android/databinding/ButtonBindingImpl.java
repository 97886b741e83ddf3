/*
 * Maps two views from the root, clears their tags, and on each binding pass puts the button into a
 * fixed state: no text, no click listener, disabled and visible. It accepts no variables and
 * observes nothing, so among these methods only invalidateAll marks it dirty again.
 */
package com.zomato.ui.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zomato.ui.atomiclib.atom.ZButton;

public class ButtonBindingImpl extends ButtonBinding {

    public long dirtyFlags = -1L;

    public ButtonBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: index 0 is the root FrameLayout and index 1 is the
        // ZButton.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ButtonBindingImpl(DataBindingComponent bindingComponent, View root,
                              Object[] objects) {
        super(bindingComponent, root, (ZButton) objects[1]);
        ((FrameLayout) objects[0]).setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that lands during the bind sets fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // invalidateAll sets bit 0x2, which this mask covers, so the first pass after construction
        // applies the fixed state.
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.button, null);
            this.button.setOnClickListener(null);
            this.button.setEnabled(false);
            this.button.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

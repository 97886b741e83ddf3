/*
 * Binds the dropdown header layout, a ConstraintLayout holding an icon, a title and a subtitle,
 * through the IconTitleBinding fields. setVariable handles no variable, so no HeaderViewModel is
 * stored here, and executeBindings writes fixed values: both texts and the icon text become null,
 * the icon is GONE and the root loses its click listener. These writes run on the first bind after
 * invalidateAll and after a whole-model change reported for observable slot 0.
 */
package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zomato.ui.android.recyclerViews.universalRV.viewmodels.HeaderViewModel;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;

public class ItemDropdownHeaderBinding extends IconTitleBinding {

    public long mDirtyFlags = -1L;

    @androidx.annotation.NonNull
    public final ConstraintLayout mboundView0;

    public ItemDropdownHeaderBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the subtitle, 2 the title and 3 the icon,
        // in the order the super call below takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemDropdownHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ZIconFontTextView) bindings[3]
            , (ZTextView) bindings[2]
            , (ZTextView) bindings[1]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces the fixed values to be written once; bit 0x1 comes from
            // onFieldChange.
            mDirtyFlags = 0x2L;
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
        // Returning false tells the caller that this layout handles no variable id.
        return false;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((HeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HeaderViewModel viewModel, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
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
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.iconView, null);
            this.iconView.setVisibility(android.view.View.GONE);
            this.mboundView0.setOnClickListener(null);
                TextViewBindingAdapter.setText(this.titleView, null);
                TextViewBindingAdapter.setText(this.subtitleView, null);
        }
    }
}

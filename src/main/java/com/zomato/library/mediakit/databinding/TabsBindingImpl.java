/*
 * Implements the tabs binding with no bound data. The constructor finds the eight tab views by id,
 * hands them to TabsBinding, clears the root tag and requests a rebind; executeBindings then only
 * clears bit 0x1. setVariable accepts any id without storing it, and onFieldChange always returns
 * false.
 */
package com.zomato.library.mediakit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.application.zomato.district.R;

public class TabsBindingImpl extends TabsBinding {

    /**
     * Slot numbers follow this map, not the tab numbers: tab7 is slot 4, and tab4 to tab6 are
     * slots 5 to 7.
     */
    public static final SparseIntArray viewIdsMap;
    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.tab1, 1);
        viewIdsMap.put(R.id.tab2, 2);
        viewIdsMap.put(R.id.tab3, 3);
        viewIdsMap.put(R.id.tab7, 4);
        viewIdsMap.put(R.id.tab4, 5);
        viewIdsMap.put(R.id.tab5, 6);
        viewIdsMap.put(R.id.tab6, 7);
        viewIdsMap.put(R.id.tab8, 8);
    }

    public TabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdsMap));
    }
    private TabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow TabsBinding's parameter order, so the slots are reordered. For example,
        // the fourth argument, tab4, comes from bindings[5], and the seventh, tab7, comes from
        // bindings[4].
        super(bindingComponent, root
            , (View) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[4]
            , (View) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets 0x1, so hasPendingBindings stays true until the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the shimmer layout, which has no variables and no observable fields. The constructor maps
 * nineteen slots, clears the root ConstraintLayout's tag and requests one rebind. The only dirty
 * bit is 0x1, and executeBindings just clears it, so a pass updates no views. setVariable accepts
 * every id, and onFieldChange reports no change.
 */
package com.zomato.library.mediakit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.application.zomato.district.R;

public class ShimmerBindingImpl extends ViewBindingBase {

    /**
     * Gives eighteen view ids slots 1 to 18 so mapBindings can locate them; slot 0 is the root and
     * is the only slot the constructor uses.
     */
    public static final SparseIntArray viewIdsMap;
    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.guidelineExtremeLeft, 1);
        viewIdsMap.put(R.id.guidelineLeft, 2);
        viewIdsMap.put(R.id.guidelineRight, 3);
        viewIdsMap.put(R.id.guidelineExtremeRight, 4);
        viewIdsMap.put(R.id.strip1, 5);
        viewIdsMap.put(R.id.strip2, 6);
        viewIdsMap.put(R.id.tab1, 7);
        viewIdsMap.put(R.id.tab2, 8);
        viewIdsMap.put(R.id.tab3, 9);
        viewIdsMap.put(R.id.tab4, 10);
        viewIdsMap.put(R.id.tab5, 11);
        viewIdsMap.put(R.id.strip3, 12);
        viewIdsMap.put(R.id.strip4, 13);
        viewIdsMap.put(R.id.tab6, 14);
        viewIdsMap.put(R.id.tab7, 15);
        viewIdsMap.put(R.id.tab8, 16);
        viewIdsMap.put(R.id.tab9, 17);
        viewIdsMap.put(R.id.tab10, 18);
    }

    public ShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdsMap));
    }
    private ShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which matches onFieldChange returning false for every field.
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Returns true for any id and stores nothing, so a caller's variable never affects the
        // views.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this pass does; afterwards hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}

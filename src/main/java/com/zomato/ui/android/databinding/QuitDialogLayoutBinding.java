/*
 * Binding for a quit dialog layout with no bound values: it keeps only the root FrameLayout, and
 * executeBindings just clears the dirty flags. The views with ids dialog_view, message,
 * continue_button and quit_button fill slots 1 to 4 of the mapped array, but no field keeps them.
 */
package com.zomato.ui.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.application.zomato.district.R;

public class QuitDialogLayoutBinding extends FrameBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_view, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.continue_button, 3);
        sViewsWithIds.put(R.id.quit_button, 4);
    }

    public long mDirtyFlags = -1L;

    public QuitDialogLayoutBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: slot 0 is the root FrameLayout, and slots 1 to 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private QuitDialogLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[0]
            );
        this.frameLayout.setTag(null);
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
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id and value is accepted and ignored.
        return true;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags makes hasPendingBindings report false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

package com.zomato.ui.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.application.zomato.district.R;

/**
 * Only exposes the root FrameLayout. No values are bound, so x4 just clears the flags.
 */
public class QuitDialogLayoutBinding extends FrameBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold the dialog, the message and the two buttons, and slot 0 holds the
        // root, hence 5 slots in mapBindings.
        sViewsWithIds.put(R.id.dialog_view, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.continue_button, 3);
        sViewsWithIds.put(R.id.quit_button, 4);
    }

    public long mDirtyFlags = -1L;

    public QuitDialogLayoutBinding(DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private QuitDialogLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[0]
            );
        this.frameLayout.setTag(null);
        Y4(root);
        H4();
    }

    @Override
    public final void H4() {
        synchronized(this) {
            // Bit 0x1 keeps F4 true until the first x4 pass.
            mDirtyFlags = 0x1L;
        }
        R4();
    }

    @Override
    public final boolean F4() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean j5(Object variable) {
        // Accepts any variable and ignores it.
        return true;
    }


    @Override
    public final boolean M4(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void x4() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a single rounded image inside a frame and attaches a click callback to it. The constructor
 * maps the two views and creates the callback, and onFieldChange marks bit 0x1 when slot 0 reports
 * a whole-object change. executeBindings attaches the listener on a full refresh and rebinds the
 * image whenever either bit is set.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.restaurantkit.generated.callback.ClickCallback;
import com.zomato.ui.android.mvvm.viewmodel.ViewModelBindings;

public class RoundedImageClickBinding extends RoundedImageFrameBinding implements ClickCallback.CallbackListener {

    public final ClickCallback clickListener;

    public RoundedImageClickBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots found by binding tag: the frame at 0 and the image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private RoundedImageClickBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (RoundedImageView) bindings[1]
            , (FrameLayout) bindings[0]
            );
        this.imageView.setTag(null);
        this.containerLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0 on slot 0 counts; every other change returns false and requests no
        // rebind.
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        Object viewModel = object; // its view model class exists nowhere in the tree
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and the only one that attaches the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {}

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variables are not accepted by id, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking the snapshot and clearing it under the lock keeps flags set concurrently for
            // the next pass.
            mDirtyFlags = 0;
        }
        long viewModelChanged = dirtyFlags & 0x3L;
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(clickListener);
        }
        if (viewModelChanged != 0) {
            ViewModelBindings.bindImage(this.imageView, null);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

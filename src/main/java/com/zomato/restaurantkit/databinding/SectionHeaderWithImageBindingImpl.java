/*
 * Concrete SectionHeaderImageBinding for a RelativeLayout header with an image, a title and a
 * second text view at index 3. Each change notification at local field 0 sets one bit from 0x1 to
 * 0x20 in mDirtyFlags, and invalidateAll sets 0x40. executeBindings writes a fixed visibility,
 * image, text or colour to the views whose mask overlaps the set bits. setVariable accepts no
 * variable.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.ui.android.mvvm.util.BindingUtils;

public class SectionHeaderWithImageBindingImpl extends SectionHeaderImageBinding {

    public long mDirtyFlags = -1L;
    @NonNull
    public final NitroTextView mboundView3;
    public SectionHeaderWithImageBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, image 1, title 2 and the extra text view 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private SectionHeaderWithImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RoundedImageView) bindings[1], (NitroTextView) bindings[2]);

        this.imageView.setTag(null);
        final RelativeLayout rootView = (RelativeLayout) bindings[0];
        rootView.setTag(null);
        this.mboundView3 = (NitroTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Every mask includes 0x40 and 0x1, so an invalidation or a full-object change rewrites
        // all six properties. Bit 0x10 alone reaches only mask 0x51, the extra view's text.
        if ((dirtyFlags & 0x41L) != 0L) {
            this.imageView.setVisibility(View.VISIBLE);
            this.mboundView3.setVisibility(View.VISIBLE);
        }
        if ((dirtyFlags & 0x43L) != 0L) {
            BindingUtils.loadImage(this.imageView, null);
        }
        if ((dirtyFlags & 0x51L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, null);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            // A colour value of 0 is fully transparent in ARGB.
            this.mboundView3.setTextColor(0);
        }
        if ((dirtyFlags & 0x45L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, null);
        }
        if ((dirtyFlags & 0x49L) != 0L) {
            this.titleView.setTextColor(0);
        }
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
            // 0x40 lies in every mask of executeBindings, so the next pass performs every write.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is watched. fieldId 0 sets 0x1, each other recognised id sets its own
        // bit, and an unknown id returns false so no rebind is requested.
        if (localFieldId != 0) {
            return false;
        }
        Object inIconSize = object; // its view model class exists nowhere in the tree
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
        } else if (fieldId == 136) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
        } else if (fieldId == 343) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
        } else if (fieldId == 341) {
            synchronized(this) {
                mDirtyFlags |= 8L;
            }
        } else if (fieldId == 321) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
        } else {
            if (fieldId != 316) {
                return false;
            }
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returning false reports every variable id as unknown to this binding.
        return false;
    }
}

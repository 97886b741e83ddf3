/*
 * Binds a header layout of an image, an icon font and a type text to fixed values. The image and
 * icon font go to the superclass, which exposes them as imageView and iconFont, while this class
 * keeps the type text. onFieldChange sets one bit per field id (1 for field 0, 2 for 135, 4 for
 * 126, 8 for 127, 16 for 331) and invalidateAll sets 32. Each block in executeBindings runs when
 * bit 1, bit 32 or its own field bit is set.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zomato.restaurantkit.generated.callback.ClickCallback;
import com.zomato.ui.atomiclib.atom.IconFont;
import com.zomato.ui.atomiclib.atom.ZTextView;

public class RespageHeaderBinding extends IconImageBinding implements ClickCallback.CallbackListener {

    public long mDirtyFlags = -1L;
    @NonNull
    public final ZTextView typeText;
    public final ClickCallback mCallback1;

    public RespageHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the icon font, 2 the type text and 3 the image; the
        // root layout is not kept in a field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private RespageHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[3], (IconFont) bindings[1]);
        this.imageView.setTag(null);
        this.iconFont.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.typeText = (ZTextView) bindings[2];
        this.typeText.setTag(null);
        this.setRootTag(root);
        this.mCallback1 = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 is the full-rebind bit. The view-model bits 1 to 16 are set only through onFieldChange.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        Object viewModel = object; // its view model class exists nowhere in the tree
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
        } else if (fieldId == 135) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
        } else if (fieldId == 126) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
        } else if (fieldId == 127) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
        } else {
            if (fieldId != 331) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
        }
        return true;
    }

    @Override
    public final void onClick(View view, int sourceId) {
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only invalidateAll sets bit 32, so the image click listener is set on full rebinds.
        if ((dirtyFlags & 32L) != 0L) {
            this.imageView.setOnClickListener(this.mCallback1);
        }

        // Mask 33 is bits 1 and 32 with no field bit, so only a whole-object change or a full
        // rebind resets the image and the text type.
        if ((dirtyFlags & 33L) != 0L) {
            this.imageView.setImageDrawable(null);
            this.typeText.setTextViewType(0);
        }

        if ((35L & dirtyFlags) != 0L) {
            this.iconFont.setVisibility(View.GONE);
        }

        // Mask 37 is bits 1, 4 and 32. For a change to field 126 alone (flags 4), this is the only
        // block that runs, since every other mask lacks bit 4.
        if ((37L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.iconFont, null);
        }

        if ((41L & dirtyFlags) != 0L) {
            this.iconFont.setTextColor(0);
        }

        if ((dirtyFlags & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.typeText, null);
        }

    }
}

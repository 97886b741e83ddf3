/*
 * Binds a caption-image layout to a CaptionImageView.ViewModel that is observed in local slot 0.
 * The layout is a frame holding an image view, a relative container and a text view. Property
 * notifications set bits 0x1 to 0x10 in dirtyFlags, and invalidateAll sets 0x20. executeBindings
 * takes a snapshot of the mask, clears it, and runs each view update whose mask overlaps the
 * snapshot. The constructor maps four views by index, clears their tags, tags the root and creates
 * the click callback before forcing a full bind.
 */
package com.zomato.ui.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.ui.android.generated.callback.ClickCallback;
import com.zomato.ui.android.nitro.CaptionImageView;
import com.zomato.zimageloader.ZImageLoader;

public class CaptionImageDataBinding extends FrameImageBaseBinding implements ClickCallback.Listener {

    /**
     * Bitmask of pending updates, read and written only under synchronized(this); the
     * constructor's -1 is replaced by 0x20 when invalidateAll runs.
     */
    public long dirtyFlags;
    public final ClickCallback mboundView1;
    @NonNull public final NitroTextView textView;

    /**
     * Maps views that carry no binding tag to their slot in the bindings array passed to the
     * private constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The container is found by id and stored at bindings[3], which is why the mapBindings
        // call asks for 4 entries.
        sViewsWithIds.put(R.id.container, 3);
    }

    public CaptionImageDataBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills the array as 0 frame layout, 1 image view, 2 text view and 3
        // container.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private CaptionImageDataBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (FrameLayout) bindings[0], (ImageView) bindings[1]);
        dirtyFlags = -1L;

        RelativeLayout mboundView2;
        mboundView2 = (RelativeLayout) bindings[3];
        // Clears the tags mapBindings used to locate these views, so the views hold no binding
        // markers.
        this.frameLayout.setTag(null);
        this.imageView.setTag(null);
        this.textView = (NitroTextView) bindings[2];
        this.textView.setTag(null);

        setRootTag(view);
        // Click callback with id 1 that reports back to onClickCallback; it must exist before
        // invalidateAll so executeBindings can attach it.
        mboundView1 = new ClickCallback(this, 1);

        // Forces the first executeBindings to apply every update.
        invalidateAll();

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind bit and appears in every mask in executeBindings, so all
            // updates run, including the click listener.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 is observed (the base class declares one local field), so events from
        // any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        CaptionImageView.ViewModel model = (CaptionImageView.ViewModel) object;
        // Field id 0 is the all-properties notification; bit 0x1 appears in every mask except the
        // listener's plain 0x20, so it refreshes the image, text, colour, visibility and
        // background.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClickCallback(View view, int id) {
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The snapshot and reset happen under the lock, so bits set by a change that arrives
        // mid-pass stay for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reached only on full invalidation, so the listener is attached once and not on property
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {
                this.imageView.setOnClickListener(this.mboundView1);
        }
        // 0x23 matches a full rebind, an all-properties change or field 146.
        if ((dirtyFlags & 0x23L) != 0) {
                ZImageLoader.loadGradientImage(this.imageView, null, 0, null, 0, 0, null, null);
        }
        // 0x25 adds field 141's bit 0x4.
        if ((dirtyFlags & 0x25L) != 0) {
                TextViewBindingAdapter.setText(this.textView, null);
        }
        // 0x29 adds field 45's bit 0x8.
        if ((dirtyFlags & 0x29L) != 0) {
                this.textView.setTextColor(0);
        }
        // 0x21 has no field-specific bit, so visibility is reapplied only on a full or
        // all-properties rebind.
        if ((dirtyFlags & 0x21L) != 0) {
                this.textView.setVisibility(View.VISIBLE);
        }
        // 0x31 adds field 44's bit 0x10.
        if ((dirtyFlags & 0x31L) != 0) {
                this.textView.setBackgroundColor(0);
        }
    }
}

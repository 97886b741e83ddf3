/*
 * Binds a feed item layout of six views: image and rating containers, an image and three text
 * views. No variable can be set. Each executeBindings pass writes fixed values to the views whose
 * masks match the dirty bits: null text and image, zero color, border width and elevation, and
 * text type 0. onFieldChange maps eleven field ids of local field 0 to bits 0x1 through 0x400, and
 * invalidateAll sets 0x800, which every mask includes. The image container's click listener and
 * the rating container's corner radius are set only on a 0x800 pass.
 */
package com.zomato.restaurantkit.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.library.mediakit.databinding.ViewBindingBase;
import com.zomato.restaurantkit.generated.callback.ClickCallback;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.utils.ViewModelBindings;

public class FeedItemBinding extends ViewBindingBase implements ClickCallback.CallbackListener {

    @NonNull
    public final FrameLayout imageContainer;
    @NonNull
    public final FrameLayout ratingContainer;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final NitroTextView titleView;
    @NonNull
    public final NitroTextView subtitleView;
    @NonNull
    public final NitroTextView captionView;
    public final ClickCallback mCallback1;

    public FeedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor reads the six mapped slots 0 to 5 in this order: image
        // container, rating container, image, title, subtitle and caption.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private FeedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the binding the single observable slot that onFieldChange
        // checks as localFieldId 0.
        super(bindingComponent, root, 1
                );
        this.imageContainer = (FrameLayout) bindings[0];
        this.imageContainer.setTag(null);
        this.ratingContainer = (FrameLayout) bindings[1];
        this.ratingContainer.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.titleView = (NitroTextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (NitroTextView) bindings[4];
        this.subtitleView.setTag(null);
        this.captionView = (NitroTextView) bindings[5];
        this.captionView.setTag(null);
        setRootTag(root);
        // The click callback is created before invalidateAll, so the first pass can attach it to the image
        // container.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x800 is the full-rebind bit. Because every mask in executeBindings includes it, the
            // pass after invalidateAll rewrites each view, the click listener and the corner
            // radius.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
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
        if (localFieldId != 0) {
            return false;
        }
        Object ViewModel = object; // its view model class exists nowhere in the tree
        // Bit 0x1 is in every mask except the bare 0x800 one. Field id 0 therefore refreshes each
        // bound attribute but not the listener or the corner radius.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
        }
        else if (fieldId == 107) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
        }
        else if (fieldId == 154) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
        }
        else if (fieldId == 46) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
        }
        else if (fieldId == 47) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
        }
        else if (fieldId == 146) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
        }
        else if (fieldId == 340) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
        }
        else if (fieldId == 345) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
        }
        else if (fieldId == 313) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
        }
        else if (fieldId == 324) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
        }
        else {
            // An unknown id returns false and leaves the flags unchanged.
            if (fieldId != 213) {
                return false;
            }
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Returns false for every variable id.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int subtitleVisibility;

        if ((dirtyFlags & 0xfffL) != 0) {
            // Mask 0x901 is model (0x1), field 313 (0x100) or full rebind. The checked text is
            // null, so isEmpty is true. For example, flags 0x800 give 0x800 & 0x901 ≠ 0, and the
            // subtitle becomes GONE.
            long subtitleDirtyFlags = dirtyFlags & 0x901L;
            if (subtitleDirtyFlags != 0) {
                boolean isEmpty = TextUtils.isEmpty(null);
                if (subtitleDirtyFlags != 0) {
                    // Bits 0x2000 and 0x1000 record the branch taken, only in the local copy.
                    dirtyFlags |= isEmpty ? 0x2000L : 0x1000L;
                }
                if (isEmpty) {
                    subtitleVisibility = android.view.View.GONE;
                } else {
                    subtitleVisibility = android.view.View.VISIBLE;
                }
            } else {
                // The VISIBLE fallbacks only apply when the subtitle mask misses, and then the
                // subtitle's visibility is not written.
                subtitleVisibility = View.VISIBLE;
            }
        } else {
            subtitleVisibility = View.VISIBLE;
        }
        // Only a full rebind attaches mCallback1 and sets the rating container's corner radius
        // from corner_radius_small.
        if ((dirtyFlags & 0x800L) != 0) {
            this.imageContainer.setOnClickListener(this.mCallback1);
            View container = ratingContainer;
            ViewModelBindings.setCornerRadius(container, container.getResources().getDimension(R.dimen.corner_radius_small));
        }
        // Each remaining mask is 0x800, 0x1 and one field bit, so a single field change rewrites
        // one attribute.
        if ((dirtyFlags & 0x803L) != 0) {
            ViewUtils.setBackgroundColor(this.ratingContainer, 0);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            ViewUtils.setBorderColor(this.ratingContainer, 0);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            ViewUtils.setBorderWidth(this.ratingContainer, 0);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            this.ratingContainer.setElevation(0);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            com.zomato.ui.android.mvvm.util.BindingUtils.loadImage(this.imageView, null);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, null);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            this.titleView.setNitroTextViewType(0);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            // Subtitle text and visibility share mask 0x901 with the visibility computed above, so
            // both are written in the same pass.
            TextViewBindingAdapter.setText(this.subtitleView, null);
            this.subtitleView.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            this.subtitleView.setNitroTextViewType(0);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.captionView, null);
        }
    }

    // No click action is bound to this layout.
    @Override
    public final void _internalCallbackOnClick(android.view.View callbackArg_0, int sourceId) {
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

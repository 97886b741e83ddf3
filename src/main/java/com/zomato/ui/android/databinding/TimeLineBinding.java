/*
 * Fills the views of a timeline row whose fields come from NitroListItemBinding. The constructor
 * maps 14 views: the ids in VIEW_INDEXES go to slots 8 to 13, and slots 0 to 7 are passed to the
 * superclass. A BaseTimeLineVM is expected in slot 0, but setVariable rejects every variable and
 * this class never calls updateRegistration. executeBindings therefore writes only fixed values:
 * visibilities, null texts, a null click listener and text colour 0. invalidateAll sets 0x8, which
 * is in every mask that writes to a view.
 */
package com.zomato.ui.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.android.zcommons.legacyViews.ZTextButton;
import com.zomato.ui.android.nitro.timeline.data.BaseTimeLineVM;
import com.zomato.ui.atomiclib.atom.IconFont;
import com.zomato.ui.lib.atom.ripplePulse.RippleBackground;

public class TimeLineBinding extends NitroListItemBinding {

    /**
     * Maps layout ids to binding slots, so mapBindings puts those id-only views at fixed indexes 8
     * to 13.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEW_INDEXES.put(R.id.text_container, 8);
        VIEW_INDEXES.put(R.id.padded_view, 9);
        VIEW_INDEXES.put(R.id.ripple_layout, 10);
        VIEW_INDEXES.put(R.id.dot_container, 11);
        VIEW_INDEXES.put(R.id.dot, 12);
        VIEW_INDEXES.put(R.id.dot_icon, 13);
    }

    public TimeLineBinding(DataBindingComponent bindingComponent, @NonNull View root_) {
        // 14 slots in total: indexes 0 to 7, plus 8 to 13 taken from VIEW_INDEXES.
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 14, null, VIEW_INDEXES));
    }

    private TimeLineBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order; for example, slot
        // 12 (R.id.dot) comes first.
        super(
            bindingComponent,
            root_,
            (View) bindings[12],
            (View) bindings[7],
            (View) bindings[6],
            (NitroTextView) bindings[3],
            (View) bindings[9],
            (NitroTextView) bindings[4],
            (View) bindings[1],
            (FrameLayout) bindings[0],
            (ZTextButton) bindings[5],
            (NitroTextView) bindings[2]
        );
        // These views get no field here; the casts only check their types.
        FrameLayout dotContainer = (FrameLayout) bindings[11];
        IconFont dotIcon = (IconFont) bindings[13];
        RippleBackground rippleLayout = (RippleBackground) bindings[10];
        LinearLayout textContainer = (LinearLayout) bindings[8];
        this.iconContainer.setTag(null);
        this.iconText.setTag(null);
        this.imageButton.setTag(null);
        this.descriptionText.setTag(null);
        this.proceedButton.setTag(null);
        this.proceedText.setTag(null);
        this.shareButton.setTag(null);
        this.editText.setTag(null);
        {
            // Sets the root view's binding tag after the child views' mapping tags have been
            // cleared.
            setRootTag(root_);
        }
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
            // 0x8 is in masks 0xf, 0xb, 0xd and 0x9, so the first pass applies every block.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BaseTimeLineVM) object, fieldId);
        }
        return false;
    }

    /**
     * Field ids map to bits: 0 to 0x1, 65 to 0x2, and 1 to 0x4. Example: id 1 sets only 0x4, which
     * matches 0xd but not 0xb, so the pass only resets the share listener and leaves visibilities
     * alone.
     */
    private boolean onChangeViewModel(BaseTimeLineVM ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so no model can be set through this method.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int imageButtonVisibility;
        int imageTextVisibility;
        if ((dirtyFlags & 0xfL) != 0L) {
            // The bits ORed into the local copy below never reach this.dirtyFlags, so they do not
            // schedule later passes.
            long changedFlags = dirtyFlags & 0xbL;
            if (changedFlags != 0L) {
                if (changedFlags != 0L) {
                    dirtyFlags |= 0x400L;
                }
                if ((dirtyFlags & 0xbL) != 0L) {
                    dirtyFlags |= 0x4000L;
                }
                if ((dirtyFlags & 0xbL) != 0L) {
                    dirtyFlags |= 0x1000L;
                }
                // TextUtils.isEmpty(null) is true, so whenever this branch runs both visibilities
                // become GONE; for example, a full rebind hides imageButton and descriptionText.
                boolean imageButtonTextEmpty = TextUtils.isEmpty(null);
                boolean imageTextEmpty = TextUtils.isEmpty(null);
                if ((dirtyFlags & 0xbL) != 0L) {
                    dirtyFlags |= !imageButtonTextEmpty ? 32L : 16L;
                }
                if ((dirtyFlags & 0xbL) != 0L) {
                    dirtyFlags |= !imageTextEmpty ? 512L : 256L;
                }
                imageButtonVisibility = !imageButtonTextEmpty ? View.VISIBLE : View.GONE;
                if (!imageTextEmpty) {
                    imageTextVisibility = View.VISIBLE;
                } else {
                    imageTextVisibility = View.GONE;
                }
            } else {
                imageButtonVisibility = View.VISIBLE;
                imageTextVisibility = View.VISIBLE;
            }
        } else {
            imageButtonVisibility = View.VISIBLE;
            imageTextVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x800L) != 0L) {
            TextUtils.isEmpty(null);
        }
        long shareFlags = dirtyFlags & 0xbL;
        int shareButtonVisibility;
        if (shareFlags != 0L) {
            dirtyFlags = shareFlags != 0L ? dirtyFlags | 0x40L : dirtyFlags;
            // The share button becomes GONE whenever 0xb matches. The VISIBLE value in the else
            // branch is never applied, because the block below is skipped too.
            shareButtonVisibility = View.GONE;
        } else {
            shareButtonVisibility = View.VISIBLE;
        }
        // Mask 0xb is a full rebind, field 0 or field 65; these are the only cases that write
        // visibilities and clear the two texts.
        if ((dirtyFlags & 0xbL) != 0L) {
            this.iconContainer.setVisibility(View.VISIBLE);
            this.iconText.setVisibility(View.VISIBLE);
            this.imageButton.setVisibility(imageButtonVisibility);
            TextViewBindingAdapter.setText(this.descriptionText, null);
            this.descriptionText.setVisibility(imageTextVisibility);
            this.proceedButton.setVisibility(View.VISIBLE);
            this.shareButton.setVisibility(shareButtonVisibility);
            TextViewBindingAdapter.setText(this.editText, null);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.shareButton.setOnClickListener(null);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            // 0 is the ARGB int for fully transparent, and it is applied on a full rebind or field
            // 0.
            this.editText.setTextColor(0);
        }
    }
}

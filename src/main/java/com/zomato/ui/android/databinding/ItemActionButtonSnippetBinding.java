/*
 * Binds an icon-and-text action row whose five views come from IconTextBindingBase. Field changes
 * on observable slot 0 set bits in dirtyFlags. executeBindings then resets the matching views to
 * fixed values without reading any model: visible views, empty texts, a null image URL and text
 * color 0. Clicks on the root layout go through a single callback to onClick.
 */
package com.zomato.ui.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.district.R;
import com.zomato.ui.android.generated.callback.ClickCallback;
import com.zomato.ui.android.mvvm.util.BindingUtils;
import com.zomato.ui.android.recyclerViews.universalRV.viewmodels.UniversalItemViewModel;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;

public class ItemActionButtonSnippetBinding extends IconTextBindingBase implements ClickCallback.Listener {

    /**
     * Lets mapBindings find the text container by its view id and store it in slot 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ClickCallback clickCallback1;

    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.textContainer, 5);
    }

    public ItemActionButtonSnippetBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 4 hold the bound views and 5 holds the text container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // The views are mapped once and shared with the superclass constructor.
    private ItemActionButtonSnippetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows IconTextBindingBase's constructor: slot 4 is iconView, 0 rootLayout, 1
        // imageView, 3 titleText and 2 subtitleText.
        super(bindingComponent, root, (ZIconFontTextView) bindings[4],
                (RelativeLayout) bindings[0], (ImageView) bindings[1], (ZTextView) bindings[3], (ZTextView) bindings[2]);
        this.dirtyFlags = -1;

        final LinearLayout primaryContainer = (LinearLayout) bindings[5];
        this.iconView.setTag(null);
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        this.clickCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind bit; it is in every mask in executeBindings, so every view
            // is reset and the click callback is attached.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVM((UniversalItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field ids map to bits: 0 to 0x1, 113 to 0x2, 343 to 0x4, 62 to 0x8 and 63 to 0x10. Unknown
     * ids return false.
     */
    private boolean onChangeVM(UniversalItemViewModel VM, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 113) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 343) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 62) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 63) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Receives id 1 from the root layout's callback; the body takes no action.
     */
    @Override
    public final void onClick(View sourceView, int callbackId) {
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock, so changes that arrive meanwhile wait for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: a change to field 62 sets 0x8, so only the 0x29 block runs and the icon text is
        // cleared.
        if ((dirtyFlags & 0x21L) != 0) {
            this.iconView.setVisibility(View.VISIBLE);
            this.imageView.setVisibility(View.VISIBLE);
            TextViewBindingAdapter.setText(this.titleText, null);
            this.titleText.setVisibility(View.VISIBLE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.iconView, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A color int of 0 is fully transparent.
            this.iconView.setTextColor(0);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the full-rebind bit attaches the callback.
            this.rootLayout.setOnClickListener(clickCallback1);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Field 113 (0x2) is the single-field change that reaches this block.
            BindingUtils.setImageUrl(this.imageView, null);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Field 343 (0x4) is the single-field change that reaches this block.
            TextViewBindingAdapter.setText(this.subtitleText, null);
        }
    }
}

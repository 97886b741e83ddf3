/*
 * Binds a ZUKButton, which is also the root view, to a ButtonViewModel observed in local slot 0.
 * Seven property notifications map to bits 0x1 to 0x40, with field 0 meaning all properties, and
 * invalidateAll sets 0x80. executeBindings takes and clears the mask, computes
 * clickable-if-disabled, gradient colour and enabled values, and runs each button setter whose
 * mask overlaps the snapshot. The click callback with id 1 is created in the constructor and
 * attached only on full rebinds.
 */
package com.zomato.ui.android.databinding;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.library.mediakit.databinding.ViewBindingBase;
import com.zomato.ui.android.buttons.viewModel.ButtonViewModel;
import com.zomato.ui.android.generated.callback.ClickCallback;
import com.zomato.ui.atomiclib.atom.ZUKButton;

public class ZUKButtonDataBinding extends ViewBindingBase implements ClickCallback.Listener {

    /**
     * Pending-update bitmask, accessed only under synchronized(this).
     */
    public long dirtyFlags;
    @NonNull public final ZUKButton button;
    /**
     * Routes clicks on the button to onClickCallback with id 1.
     */
    public final ClickCallback mboundView0;

    public ZUKButtonDataBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Only the button is mapped, at index 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private ZUKButtonDataBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local field slot, used for the observed view model.
        super(bindingComponent, view, 1);
        dirtyFlags = -1L;

        button = (ZUKButton) bindings[0];
        this.button.setTag(null);

        setRootTag(view);
        mboundView0 = new ClickCallback(this, 1);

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
            // 0x80 is the full-rebind bit and appears in every mask in executeBindings.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ButtonViewModel model = (ButtonViewModel) object;
        // Bit 0x1 is in every mask except the listener's plain 0x80, so an all-properties
        // notification refreshes everything but the click listener.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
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
        // Snapshot and reset under the lock so changes during the pass are kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean clickableIfDisabled;
        int gradientColor;
        boolean enabled;
        // 0xff covers all eight bits, so this branch runs whenever anything is pending; the else
        // branch only satisfies definite assignment.
        if ((dirtyFlags & 0xffL) != 0) {
            // safeUnbox maps a null Boolean to false and a null Integer to 0 instead of throwing.
            clickableIfDisabled = (dirtyFlags & 0x85L) != 0 ? ViewDataBinding.safeUnbox((Boolean) null) : false;
            gradientColor = (dirtyFlags & 0x91L) != 0 ? ViewDataBinding.safeUnbox((Integer) null) : 0;
            if ((dirtyFlags & 0x89L) != 0) {
                enabled = ViewDataBinding.safeUnbox((Boolean) null);
            } else {
                enabled = false;
            }
        } else {
            clickableIfDisabled = false;
            gradientColor = 0;
            enabled = false;
        }

        // Only a full invalidation attaches the click listener.
        if ((dirtyFlags & 0x80L) != 0) {
                this.button.setOnClickListener(this.mboundView0);
        }
        if ((dirtyFlags & 0x83L) != 0) {
                this.button.setVisibility(View.VISIBLE);
        }
        if ((dirtyFlags & 0x85L) != 0) {
                this.button.setClickableIfDisabled(clickableIfDisabled);
        }
        if ((dirtyFlags & 0x89L) != 0) {
                this.button.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x91L) != 0) {
                ZUKButton zukButton = this.button;
                // Static read kept only for its class-initialisation side effect
                GradientDrawable.Orientation orientation = ZUKButton.GRADIENT_ORIENTATION;
                zukButton.setGradientColor(gradientColor);
        }
        // The primary text is set and refreshViews called only for non-empty text; an empty value
        // leaves the current text in place.
        if ((dirtyFlags & 0xa1L) != 0) {
                ZUKButton zukButton = this.button;
                GradientDrawable.Orientation orientation = ZUKButton.GRADIENT_ORIENTATION;
                if (!TextUtils.isEmpty(null)) {
                    zukButton.setButtonPrimaryText(null);
                    zukButton.refreshViews();
                }
        }
        // Unlike the primary text, the subtext is set without an emptiness check and without a
        // refreshViews call.
        if ((dirtyFlags & 0xc1L) != 0) {
                ZUKButton zukButton = this.button;
                GradientDrawable.Orientation orientation = ZUKButton.GRADIENT_ORIENTATION;
                zukButton.setButtonSubText(null);
        }
    }
}

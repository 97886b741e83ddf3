/*
 * Binds a confirmation item layout: a title, a subtitle, a separator, a caption and an action
 * button inside a LinearLayout root, mapped from six slots. Changes to a ConfirmationItemVM on
 * observable slot 0 set bits in dirtyFlags. executeBindings then applies fixed values to the views
 * whose masks overlap those bits, without reading the item. invalidateAll sets the full-rebind bit
 * 0x100, which every mask includes.
 */
package com.zomato.ui.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.library.mediakit.databinding.ViewBindingBase;
import com.zomato.ui.android.nitro.confirmationitem.ConfirmationItemVM;
import com.zomato.ui.atomiclib.atom.ZUKButton;
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator;

public class ItemConfirmationBinding extends ViewBindingBase {

    public long dirtyFlags;
    @NonNull
    public final ZUKButton actionButton;
    @NonNull
    public final NitroTextView captionText;
    @NonNull
    public final NitroZSeparator separatorView;
    @NonNull
    public final NitroTextView subtitleText;
    @NonNull
    public final NitroTextView titleText;

    public ItemConfirmationBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps six views by slot: 0 is the root, 1 the title, 2 the subtitle, 3 the separator, 4
        // the caption and 5 the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        // Every bit starts set until invalidateAll narrows it to 0x100.
        this.dirtyFlags = -1;

        final LinearLayout mainRoot = (LinearLayout) bindings[0];
        // The root only has its tag cleared; no field keeps it.
        mainRoot.setTag(null);
        this.titleText = (NitroTextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (NitroTextView) bindings[2];
        this.subtitleText.setTag(null);
        this.separatorView = (NitroZSeparator) bindings[3];
        this.separatorView.setTag(null);
        this.captionText = (NitroTextView) bindings[4];
        this.captionText.setTag(null);
        this.actionButton = (ZUKButton) bindings[5];
        this.actionButton.setTag(null);
        setRootTag(root);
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
            // Replaces any pending bits with the full-rebind bit.
            dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries the ConfirmationItemVM; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeItemData((ConfirmationItemVM) object, fieldId);
        }
        return false;
    }

    /**
     * Each known field id sets its bits and returns true. Field 37 sets two bits at once, 0x10 and
     * 0x80, so both the button's visibility and its title are refreshed, while field 42 sets only
     * 0x10.
     */
    private boolean onChangeItemData(ConfirmationItemVM ItemData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 340) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 73) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 185) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                dirtyFlags |= 0x90L;
            }
            return true;
        } else if (fieldId == 42) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 36) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so changes arriving meanwhile cause
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // Reached on a new item, on field 340 (0x2) or on a full rebind.
            TextViewBindingAdapter.setText(this.titleText, null);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // Only 0x1 or 0x100 resets these four visibilities.
            this.titleText.setVisibility(View.VISIBLE);
            this.subtitleText.setVisibility(View.VISIBLE);
            this.separatorView.setVisibility(View.VISIBLE);
            this.captionText.setVisibility(View.VISIBLE);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // Field 73 (0x4) reaches this block.
            TextViewBindingAdapter.setText(this.subtitleText, null);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // Field 185 (0x8) reaches this block.
            TextViewBindingAdapter.setText(this.captionText, null);
        }
        if ((0x111L & dirtyFlags) != 0) {
            // Fields 37 and 42 both reach this block through 0x10.
            this.actionButton.setVisibility(View.VISIBLE);
        }
        if ((0x121L & dirtyFlags) != 0) {
            // Field 36 (0x20) removes the button's click listener.
            this.actionButton.setOnClickListener(null);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // Field 35 (0x40) disables the button.
            this.actionButton.setEnabled(false);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Only field 37, through 0x80, reaches this block apart from a new item or a full
            // rebind.
            this.actionButton.setTitle(null);
        }
    }

}

/*
 * Keeps a layout's views in step with changes to one observed object, using a bit mask of pending
 * work. onFieldChange turns each watched field id into one bit of dirtyFlags, and invalidateAll
 * sets the full-rebind bit 0x10000. executeBindings takes and clears the mask under the object
 * lock, then updates only the views whose masks it hits. Every value it binds is null, zero or a
 * fixed visibility, so a pass clears texts and images and hides views rather than showing data.
 * The constructor wires the mapped views and nine click callbacks before requesting the first full
 * rebind.
 */
package com.zomato.ui.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.application.zomato.district.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.android.zcommons.legacyViews.ZTextButton;
import com.zomato.ui.android.generated.callback.ClickCallback;
import com.zomato.ui.android.mvvm.util.BindingUtils;
import com.zomato.ui.android.mvvm.viewmodel.ViewModelBindings;
import com.zomato.ui.android.viewInterface.ViewModelInterface;

public class WideButtonBindingImpl extends WideButtonBindingBase implements ClickCallback.Listener {

    /**
     * Starts with every bit set (-1), but the constructor's invalidateAll replaces it with only
     * 0x10000. The methods here read and write it only inside synchronized (this).
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final NitroTextView titleText;

    @NonNull
    public final NitroTextView subtitleText;

    @NonNull
    public final ZTextButton primaryButton;

    @NonNull
    public final ZTextButton secondaryButton;

    @NonNull
    public final NitroTextView priceText;

    @NonNull
    public final NitroTextView discountText;

    @NonNull
    public final NitroTextView actionText;

    /**
     * Each callback is built with this binding as its listener and the number in its name. They
     * are attached to views in executeBindings only on a full rebind.
     */
    public final ClickCallback clickCallback5;
    public final ClickCallback clickCallback1;
    public final ClickCallback clickCallback8;
    public final ClickCallback clickCallback6;
    public final ClickCallback clickCallback2;
    public final ClickCallback clickCallback9;
    public final ClickCallback clickCallback3;
    public final ClickCallback clickCallback7;
    public final ClickCallback clickCallback4;

    /**
     * Maps view ids to slots 19 to 26 of the bindings array. The constructor reads only slots 0 to
     * 18.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vGuideline, 19);
        sViewsWithIds.put(R.id.topSeparator, 20);
        sViewsWithIds.put(R.id.bottomSeparator, 21);
        sViewsWithIds.put(R.id.dummySpaceView, 22);
        sViewsWithIds.put(R.id.actionButtonsContainer, 23);
        sViewsWithIds.put(R.id.copyLocationLayout, 24);
        sViewsWithIds.put(R.id.chainArrowIcon, 25);
        sViewsWithIds.put(R.id.groupArrowIcon, 26);
    }

    /**
     * mapBindings fills an array of 27 slots, enough for the highest index 26 in sViewsWithIds.
     * The private constructor casts entries from that array.
     */
    public WideButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    /**
     * Hands twelve slots to the base constructor and keeps seven more in fields here. Each cast
     * must match the view type at its slot, or a ClassCastException is thrown.
     */
    private WideButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (NitroTextView) bindings[4]
            , (RoundedImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[11]
            , (ConstraintLayout) bindings[13]
            , (LinearLayout) bindings[8]
            , (ConstraintLayout) bindings[15]
            , (LinearLayout) bindings[17]
            , (RoundedImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (NitroTextView) bindings[3]
            , (NitroTextView) bindings[1]
            );
        this.mTitle.setTag(null);
        this.mImage.setTag(null);
        this.mContainer.setTag(null);
        this.mInfoLayout.setTag(null);
        this.mCardLayout.setTag(null);
        this.mSubtitleLayout.setTag(null);
        this.mFooterLayout.setTag(null);
        this.mIconLayout.setTag(null);
        this.titleText = (NitroTextView) bindings[10];
        this.titleText.setTag(null);
        this.subtitleText = (NitroTextView) bindings[12];
        this.subtitleText.setTag(null);
        this.primaryButton = (ZTextButton) bindings[14];
        this.primaryButton.setTag(null);
        this.secondaryButton = (ZTextButton) bindings[16];
        this.secondaryButton.setTag(null);
        this.priceText = (NitroTextView) bindings[18];
        this.priceText.setTag(null);
        this.discountText = (NitroTextView) bindings[7];
        this.discountText.setTag(null);
        this.actionText = (NitroTextView) bindings[9];
        this.actionText.setTag(null);
        this.mBadgeImage.setTag(null);
        this.mActionLayout.setTag(null);
        this.mSecondaryTitle.setTag(null);
        this.mCaption.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the root.
        setRootTag(root);
        // listeners
        clickCallback5 = new ClickCallback(this, 5);
        clickCallback1 = new ClickCallback(this, 1);
        clickCallback8 = new ClickCallback(this, 8);
        clickCallback6 = new ClickCallback(this, 6);
        clickCallback2 = new ClickCallback(this, 2);
        clickCallback9 = new ClickCallback(this, 9);
        clickCallback3 = new ClickCallback(this, 3);
        clickCallback7 = new ClickCallback(this, 7);
        clickCallback4 = new ClickCallback(this, 4);
        // Runs last, after the callbacks exist, because the full rebind it requests is the only
        // pass that attaches them. It sets the mask to 0x10000 and schedules executeBindings
        // through requestRebind.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any bit is set, including bits recorded by onFieldChange that
        // executeBindings has not yet consumed.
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
            dirtyFlags = 65536;
        }
        requestRebind();
    }

    /**
     * Only local field 0 is watched; any other localFieldId returns false. Each known fieldId sets
     * one of bits 0x1 to 0x8000. For example, fieldId 350 sets 0x2, which executeBindings reads
     * through mask 0x10003 to reset the container's top padding. An unknown fieldId returns false
     * and leaves the mask unchanged.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        if (localFieldId != 0) {
            return false;
        }
        ViewModelInterface viewModel = (ViewModelInterface) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
        } else if (fieldId == 350) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
        } else if (fieldId == 280) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
        } else if (fieldId == 165) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
        } else if (fieldId == 6) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
        } else if (fieldId == 7) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
        } else if (fieldId == 269) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
        } else if (fieldId == 202) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
        } else if (fieldId == 201) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
        } else if (fieldId == 272) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
        } else if (fieldId == 204) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
        } else if (fieldId == 50) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
        } else if (fieldId == 53) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
        } else if (fieldId == 51) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
        } else if (fieldId == 52) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
        } else {
            if (fieldId != 153) {
                return handled;
            }
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
        }
        // Reached only for a recognised fieldId, reporting that the change was recorded.
        return true;
    }

    @Override
    public final void onCallbackClick(View view, int sourceId) {
        // Every sourceId falls to the default branch, so a click from any of the nine callbacks
        // returns without further work.
        switch (sourceId) {
            default:
                return;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every variableId, so no binding variable is accepted through this
        // method.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the mask under the lock. A field change during the rest of this pass
        // sets bits on the field, so it leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int titleVisibility;
        int cardLayoutVisibility;
        int subtitleLayoutVisibility;
        int imageVisibility;
        int infoLayoutVisibility;
        int footerLayoutVisibility;
        int iconLayoutVisibility;
        int actionLayoutVisibility;
        // 0x1ffff covers bits 0x1 to 0x8000 plus 0x10000. When none is set, the visibilities
        // default to VISIBLE, but no view update below runs, because every later mask lies inside
        // 0x1ffff.
        if ((0x1ffffL & dirtyFlags) != 0L) {
            // The title starts GONE and becomes VISIBLE only when its mask 0x10041 is clean.
            titleVisibility = View.GONE;
            // 0x10801 is the full-rebind bit, fieldId 0 and fieldId 50. A dirty card layout is
            // always hidden with View.GONE.
            long cardLayoutDirty = dirtyFlags & 0x10801L;
            if (cardLayoutDirty != 0L) {
                if (cardLayoutDirty != 0L) {
                    dirtyFlags |= 0x20000000L;
                }
                cardLayoutVisibility = View.GONE;
            } else {
                cardLayoutVisibility = View.VISIBLE;
            }
            // The subtitle layout follows the same pattern: fieldId 272 (bit 0x200), fieldId 0 or
            // a full rebind hides it with GONE.
            long subtitleLayoutDirty = dirtyFlags & 0x10201L;
            if (subtitleLayoutDirty != 0L) {
                if (subtitleLayoutDirty != 0L) {
                    dirtyFlags |= 0x2000000L;
                }
                subtitleLayoutVisibility = View.GONE;
            } else {
                subtitleLayoutVisibility = View.VISIBLE;
            }
            // Unlike the other views, a dirty image is hidden with View.INVISIBLE, so it keeps
            // its layout space.
            long imageDirty = dirtyFlags & 0x10005L;
            if (imageDirty != 0L) {
                if (imageDirty != 0L) {
                    dirtyFlags |= 0x8000000L;
                }
                imageVisibility = View.INVISIBLE;
            } else {
                imageVisibility = View.VISIBLE;
            }
            // The info layout is hidden when fieldId 204 (bit 0x400), fieldId 0 or a full rebind
            // marks it dirty.
            long infoLayoutDirty = dirtyFlags & 0x10401L;
            if (infoLayoutDirty != 0L) {
                if (infoLayoutDirty != 0L) {
                    dirtyFlags |= 0x80000L;
                }
                infoLayoutVisibility = View.GONE;
            } else {
                infoLayoutVisibility = View.VISIBLE;
            }
            // The footer layout is hidden when fieldId 51 (bit 0x2000), fieldId 0 or a full rebind
            // marks it dirty.
            long footerLayoutDirty = dirtyFlags & 0x12001L;
            if (footerLayoutDirty != 0L) {
                if (footerLayoutDirty != 0L) {
                    dirtyFlags |= 0x20000L;
                }
                footerLayoutVisibility = View.GONE;
            } else {
                footerLayoutVisibility = View.VISIBLE;
            }
            long iconLayoutDirty = dirtyFlags & 0x18001L;
            if (iconLayoutDirty != 0L) {
                // TextUtils.isEmpty(null) is true, so a dirty icon layout is always set GONE. Its
                // mask 0x18001 picks up fieldId 153 (bit 0x8000).
                boolean empty = TextUtils.isEmpty(null);
                if (iconLayoutDirty != 0L) {
                    dirtyFlags |= !empty ? 4194304L : 2097152L;
                }
                if (empty) {
                    iconLayoutVisibility = View.GONE;
                } else {
                    iconLayoutVisibility = View.VISIBLE;
                }
            } else {
                iconLayoutVisibility = View.VISIBLE;
            }
            // Example: fieldId 202 sets 0x80, which meets mask 0x10081. isEmpty(null) is true, so
            // the action layout gets GONE, and the block near the end also clears discountText.
            long actionLayoutDirty = dirtyFlags & 0x10081L;
            if (actionLayoutDirty != 0L) {
                boolean empty = TextUtils.isEmpty(null);
                if (actionLayoutDirty != 0L) {
                    dirtyFlags |= !empty ? 4294967296L : 2147483648L;
                }
                if (empty) {
                    actionLayoutVisibility = View.GONE;
                } else {
                    actionLayoutVisibility = View.VISIBLE;
                }
            } else {
                actionLayoutVisibility = View.VISIBLE;
            }
            // The title's own bit is 0x40 from fieldId 269. When dirty, titleVisibility keeps its
            // GONE default.
            long titleDirty = dirtyFlags & 0x10041L;
            if (titleDirty != 0L) {
                if (titleDirty != 0L) {
                    dirtyFlags |= 0x800000L;
                }
            } else {
                titleVisibility = View.VISIBLE;
            }
        } else {
            cardLayoutVisibility = View.VISIBLE;
            subtitleLayoutVisibility = View.VISIBLE;
            titleVisibility = View.VISIBLE;
            imageVisibility = View.VISIBLE;
            infoLayoutVisibility = View.VISIBLE;
            footerLayoutVisibility = View.VISIBLE;
            iconLayoutVisibility = View.VISIBLE;
            actionLayoutVisibility = View.VISIBLE;
        }
        // Listeners are attached only on the full-rebind bit, so field changes alone never
        // reattach them. Each view gets its own numbered callback.
        if ((dirtyFlags & 0x10000L) != 0L) {
            this.mTitle.setOnClickListener(clickCallback4);
            this.mImage.setOnClickListener(clickCallback2);
            this.mCardLayout.setOnClickListener(clickCallback8);
            this.mFooterLayout.setOnClickListener(clickCallback9);
            this.titleText.setOnClickListener(clickCallback6);
            this.subtitleText.setOnClickListener(clickCallback7);
            this.actionText.setOnClickListener(clickCallback5);
            this.mSecondaryTitle.setOnClickListener(clickCallback3);
            this.mCaption.setOnClickListener(clickCallback1);
        }
        // Each block below runs when its mask meets the snapshot. Every mask includes 0x1 and
        // 0x10000, so fieldId 0 or a full rebind refreshes all of them, while any other single
        // field touches one block.
        if ((0x10021L & dirtyFlags) != 0L) {
            // fieldId 7 (bit 0x20) sets the title's text to null, clearing whatever it showed.
            TextViewBindingAdapter.setText(this.mTitle, null);
        }
        if ((0x10041L & dirtyFlags) != 0L) {
            this.mTitle.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x10005L) != 0L) {
            this.mImage.setVisibility(imageVisibility);
        }
        if ((0x10009L & dirtyFlags) != 0L) {
            // fieldId 165 (bit 0x8) binds a null image source, separate from the image's
            // visibility above.
            ViewModelBindings.bindImage(this.mImage, null);
        }
        if ((dirtyFlags & 0x10003L) != 0L) {
            // The container's top padding is set to 0 on fieldId 350 (bit 0x2).
            ViewBindingAdapter.setPaddingTop(this.mContainer, 0);
        }
        if ((dirtyFlags & 0x10401L) != 0L) {
            this.mInfoLayout.setVisibility(infoLayoutVisibility);
        }
        if ((dirtyFlags & 0x10801L) != 0L) {
            this.mCardLayout.setVisibility(cardLayoutVisibility);
        }
        if ((dirtyFlags & 0x10201L) != 0L) {
            this.mSubtitleLayout.setVisibility(subtitleLayoutVisibility);
        }
        if ((dirtyFlags & 0x12001L) != 0L) {
            this.mFooterLayout.setVisibility(footerLayoutVisibility);
        }
        if ((dirtyFlags & 0x18001L) != 0L) {
            // Icon layout visibility and the price text share mask 0x18001, so fieldId 153 updates
            // both together.
            this.mIconLayout.setVisibility(iconLayoutVisibility);
            TextViewBindingAdapter.setText(this.priceText, null);
        }
        if ((dirtyFlags & 0x11001L) != 0L) {
            // fieldId 53 (bit 0x1000) clears the primary button text; fieldId 52 (bit 0x4000) does
            // the same for the secondary button below.
            this.primaryButton.setButtonText(null);
        }
        if ((dirtyFlags & 0x14001L) != 0L) {
            this.secondaryButton.setButtonText(null);
        }
        if ((0x10081L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.discountText, null);
            this.mActionLayout.setVisibility(actionLayoutVisibility);
        }
        if ((dirtyFlags & 0x10101L) != 0L) {
            // fieldId 202 (bit 0x100) passes a null source to the badge image loader.
            BindingUtils.loadImage(this.mBadgeImage, null);
        }
        if ((dirtyFlags & 0x10011L) != 0L) {
            // fieldId 6 (bit 0x10) clears the secondary title text.
            TextViewBindingAdapter.setText(this.mSecondaryTitle, null);
        }
    }
}

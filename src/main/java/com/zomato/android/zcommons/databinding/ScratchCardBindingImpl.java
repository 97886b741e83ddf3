/*
 * Concrete binding for the scratch card layout. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated tree once. It puts the root in slot 0 and each
 * view whose id is in viewIdIndexes at the mapped slot of a 30-slot array, and the private
 * constructor then casts those slots to the base class's fields. With no variables or observable
 * fields, dirtyFlags only records whether a rebind is pending. invalidateAll sets it and requests
 * one, executeBindings clears it, and hasPendingBindings reads it, each under a lock on this.
 */
package com.zomato.android.zcommons.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.overlay.BaseNitroOverlay;
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.lib.atom.ZScratchViewV2;

public class ScratchCardBindingImpl extends ScratchCardBinding {
    /**
     * Maps a view id to its slot in the bindings array; for example, scratchview maps to 9, and
     * slot 9 is cast to ZScratchViewV2 and passed as scratchView.
     */
    public static final SparseIntArray viewIdIndexes;
    /**
     * Zero means no rebind is pending; read and written only while synchronized on this binding.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexes = sparseIntArray;
        sparseIntArray.put(R.id.titleTop, 1);
        sparseIntArray.put(R.id.subtitleTop, 2);
        sparseIntArray.put(R.id.subtitle2Top, 3);
        sparseIntArray.put(R.id.cardBgImage, 4);
        sparseIntArray.put(R.id.cardView, 5);
        sparseIntArray.put(R.id.bottomBarier, 6);
        sparseIntArray.put(R.id.topBarrier, 7);
        sparseIntArray.put(R.id.scratchCardSnippet, 8);
        sparseIntArray.put(R.id.scratchview, 9);
        sparseIntArray.put(R.id.overlay_container, 10);
        sparseIntArray.put(R.id.overlayImage, 11);
        sparseIntArray.put(R.id.overlayTitle, 12);
        sparseIntArray.put(R.id.overlayTitle2, 13);
        sparseIntArray.put(R.id.tv_shimmer, 14);
        sparseIntArray.put(R.id.lottieAnimationView, 15);
        sparseIntArray.put(R.id.title, 16);
        sparseIntArray.put(R.id.subtitle, 17);
        sparseIntArray.put(R.id.subtitle2, 18);
        sparseIntArray.put(R.id.button, 19);
        sparseIntArray.put(R.id.closeButton, 20);
        sparseIntArray.put(R.id.closeButtonTop, 21);
        sparseIntArray.put(R.id.bottom_sheet_coordinator_layout, 22);
        sparseIntArray.put(R.id.bottom_card_view, 23);
        sparseIntArray.put(R.id.bottomsheet_title, 24);
        sparseIntArray.put(R.id.bottom_sheet_title_separator, 25);
        sparseIntArray.put(R.id.bottom_card_rv, 26);
        sparseIntArray.put(R.id.bottom_card_button_container, 27);
        sparseIntArray.put(R.id.bottom_card_button, 28);
        sparseIntArray.put(R.id.nitroOverlay, 29);
    }

    public ScratchCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // 30 covers slot 0 for the root plus the 29 mapped slots; the null argument means no
        // included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 30, null, viewIdIndexes));
    }

    // Hands the views found by mapBindings, indexed as in viewIdIndexes, to the base binding
    private ScratchCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A slot stays null when its id is absent from the inflated layout, and the cast passes
        // that null through; a view of a different type throws ClassCastException here.
        super(bindingComponent, view, (ZButton) bindings[28], (FrameLayout) bindings[27], (RecyclerView) bindings[26], (CardView) bindings[23], (ZTextView) bindings[24], (ZButton) bindings[19], (ZRoundedImageView) bindings[4], (CardView) bindings[5], (ZIconFontTextView) bindings[20], (ZIconFontTextView) bindings[21], (ConstraintLayout) bindings[0], (ZLottieAnimationView) bindings[15], (BaseNitroOverlay) bindings[29], (FrameLayout) bindings[10], (ZRoundedImageView) bindings[11], (ZTextView) bindings[12], (ZTextView) bindings[13], (FrameLayout) bindings[8], (ZScratchViewV2) bindings[9], (ZTextView) bindings[17], (ZTextView) bindings[18], (ZTextView) bindings[3], (ZTextView) bindings[2], (ZTextView) bindings[16], (ZTextView) bindings[1], (View) bindings[14]);
        // All bits start set; invalidateAll below then sets the value to 1 before calling requestRebind.
        this.dirtyFlags = -1;
        // Clears the root's own tag before setRootTag records this binding on the view, so the
        // root carries no leftover tag.
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called outside the lock, so the rebind request does not run while holding this binding's
        // monitor.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the pending flag; nothing is written to the views.
            this.dirtyFlags = 0;
        }
    }
}

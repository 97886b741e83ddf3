/*
 * Binds a recommended-by row made of three rounded images, a description text and a root
 * container. Views are located once through mapBindings. Change notifications from the observed
 * view model become bits in dirtyFlags, and executeBindings later reads and clears those bits to
 * decide which views to touch. invalidateAll seeds the full-rebind bit, so the first pass updates
 * every view; later passes update only the views whose bits onFieldChange raised.
 */
package com.zomato.restaurantkit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.district.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ItemRecommendedByVM;
import com.zomato.ui.android.mvvm.util.BindingUtils;

public class RecommendedByItemBinding extends ResBaseBinding {
    /**
     * Maps layout ids to fixed slots in the bindings array; slots 6 to 8 are filled from this
     * table.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Holds one bit per pending update; it is -1 during construction until invalidateAll narrows
     * it to the full-rebind bit.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sai = new SparseIntArray();
        viewIndexes = sai;
        sai.put(R.id.title, 6);
        sai.put(R.id.firstGuideline, 7);
        sai.put(R.id.secondGuideline, 8);
    }

    public RecommendedByItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8, which are read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIndexes));
    }

    // Views are mapped once so they can be handed to the super constructor.
    private RecommendedByItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (NitroTextView) bindings[5],
                (RoundedImageView) bindings[2],
                (RoundedImageView) bindings[3],
                (RoundedImageView) bindings[4],
                (ConstraintLayout) bindings[1]);
        this.dirtyFlags = -1L;

        Guideline firstGuideline = (Guideline) bindings[7];
        Guideline secondGuideline = (Guideline) bindings[8];
        NitroTextView title = (NitroTextView) bindings[6];

        this.descriptionView.setTag(null);
        this.imageLeft.setTag(null);
        this.imageMiddle.setTag(null);
        this.imageRight.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        this.rootLayout.setTag(null);

        // Stores this binding on the root view before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-rebind bit, and every mask in executeBindings includes it.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int index) {
        // Only local field 0, the observed view model, is handled. Index 0 marks the whole object
        // as changed and sets bit 0x1, which every mask in executeBindings includes.
        if (localFieldId != 0) return false;
        ItemRecommendedByVM vm = (ItemRecommendedByVM) obj;

        switch (index) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            // Each other property id raises its own bit. For example, id 144 sets 0x2, and only
            // the rootLayout mask 0x43 reads that bit.
            case 144:
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            case 106:
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            case 261:
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            case 338:
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                return true;
            case 72:
                synchronized (this) {
                    this.dirtyFlags |= 0x20L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // No variable id is accepted, so a view model cannot be set through this path.
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving during the pass
            // sets its bit again for a later pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // 0x61 combines full rebind 0x40, whole-object change 0x1 and bit 0x20 from id 72. A
        // change carrying only bit 0x4 skips this block, passes only the 0x45 mask, and so touches
        // imageLeft alone.
        if ((flags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, null);
        }
        if ((flags & 0x45L) != 0) {
            BindingUtils.setImageOrHide(this.imageLeft, null);
        }
        if ((flags & 0x49L) != 0) {
            BindingUtils.setImageOrHide(this.imageMiddle, null);
        }
        if ((flags & 0x51L) != 0) {
            BindingUtils.setImageOrHide(this.imageRight, null);
        }
        // Besides the shared bits, 0x43 reacts to bit 0x2 from property id 144.
        if ((flags & 0x43L) != 0) {
            this.rootLayout.setVisibility(View.VISIBLE);
        }
    }
}

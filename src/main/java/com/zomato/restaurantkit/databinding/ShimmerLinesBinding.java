/*
 * Binds a static shimmer placeholder layout: it locates guidelines and shimmer child views through
 * viewIndexes but binds no data to them. No fields are observed, and executeBindings only clears
 * the flags. Its work is therefore limited to mapping the views, clearing the container tag and
 * tagging the root. Each rebind pass just resets dirtyFlags to zero.
 */
package com.zomato.restaurantkit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.application.zomato.district.R;
import com.zomato.library.mediakit.databinding.ViewBindingBase;
import com.zomato.ui.atomiclib.molecules.ShimmerChildView;

public class ShimmerLinesBinding extends ViewBindingBase {
    /**
     * Maps layout ids to slots 1 to 17 of the bindings array; slot 0 is the container cast in the
     * constructor.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sai = new SparseIntArray();
        viewIndexes = sai;
        sai.put(R.id.guidelineExtremeLeft, 1);
        sai.put(R.id.guidelineLeft, 2);
        sai.put(R.id.guidelineRight, 3);
        sai.put(R.id.guideline70, 4);
        sai.put(R.id.guidelineExtremeRight, 5);
        sai.put(R.id.res_shimmer_line_1_item_1, 6);
        sai.put(R.id.res_shimmer_line_1_item_2, 7);
        sai.put(R.id.res_shimmer_line_2, 8);
        sai.put(R.id.res_shimmer_line_3, 9);
        sai.put(R.id.res_shimmer_line_4, 10);
        sai.put(R.id.res_shimmer_line_5, 11);
        sai.put(R.id.res_shimmer_line_9, 12);
        sai.put(R.id.shimmerChildView, 13);
        sai.put(R.id.res_footer_line_2_item_1, 14);
        sai.put(R.id.res_footer_line_2_item_2, 15);
        sai.put(R.id.res_footer_line_2_item_3, 16);
        sai.put(R.id.res_footer_line_2_item_4, 17);
    }

    public ShimmerLinesBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indices 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewIndexes));
    }

    // Views are mapped before the super constructor runs.
    private ShimmerLinesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never receives changes.
        super(bindingComponent, root, 0);
        // Starts with all bits set, so hasPendingBindings reports true until invalidateAll
        // replaces the value.
        this.dirtyFlags = -1L;

        Guideline guideline70 = (Guideline) bindings[4];
        Guideline guidelineExtremeLeft = (Guideline) bindings[1];
        Guideline guidelineExtremeRight = (Guideline) bindings[5];
        Guideline guidelineLeft = (Guideline) bindings[2];
        Guideline guidelineRight = (Guideline) bindings[3];
        ShimmerChildView resFooterLine2Item1 = (ShimmerChildView) bindings[14];
        ShimmerChildView resFooterLine2Item2 = (ShimmerChildView) bindings[15];
        ShimmerChildView resFooterLine2Item3 = (ShimmerChildView) bindings[16];
        ShimmerChildView resFooterLine2Item4 = (ShimmerChildView) bindings[17];
        ShimmerChildView resShimmerLine1Item1 = (ShimmerChildView) bindings[6];
        ShimmerChildView resShimmerLine1Item2 = (ShimmerChildView) bindings[7];
        ShimmerChildView resShimmerLine2 = (ShimmerChildView) bindings[8];
        ShimmerChildView resShimmerLine3 = (ShimmerChildView) bindings[9];
        ShimmerChildView resShimmerLine4 = (ShimmerChildView) bindings[10];
        ShimmerChildView resShimmerLine5 = (ShimmerChildView) bindings[11];
        ShimmerChildView resShimmerLine9 = (ShimmerChildView) bindings[12];
        ShimmerChildView shimmerChildView = (ShimmerChildView) bindings[13];

        // Of all the mapped views, only the container in slot 0 has its tag cleared.
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        container.setTag(null);

        // Stores this binding on the root view; invalidateAll then requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any flag is set, that is, from construction until an executeBindings
        // pass clears them.
        synchronized (this) {
            if (this.dirtyFlags == 0) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; nothing in executeBindings reads it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int arg) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Accepts any variable id but stores nothing, so setting a variable never changes the
        // views.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the pending flags; no view is updated.
            this.dirtyFlags = 0;
        }
    }
}

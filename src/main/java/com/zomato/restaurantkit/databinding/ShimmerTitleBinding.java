/*
 * Binds a shimmer title placeholder whose single data-driven step sets a small corner radius on
 * the shimmer view. The first rebind after construction applies it. invalidateAll sets bit 0x1,
 * and nothing else ever raises that bit. No view model is observed or stored.
 */
package com.zomato.restaurantkit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.molecules.ShimmerChildView;
import com.zomato.ui.lib.utils.ViewModelBindings;

public class ShimmerTitleBinding extends ShimmerChildBindingBase {
    public static final SparseIntArray viewIndexes;

    public long dirtyFlags;

    static {
        SparseIntArray sai = new SparseIntArray();
        viewIndexes = sai;
        // Slots 2 to 5 come from ids; slots 0 and 1 are the container and the shimmer view cast in
        // the constructor.
        sai.put(R.id.guidelineLeft, 2);
        sai.put(R.id.guidelineRight, 3);
        sai.put(R.id.shimmerTitle, 4);
        sai.put(R.id.subTitle, 5);
    }

    public ShimmerTitleBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexes));
    }

    // Views are mapped once so they can be handed to the super constructor.
    private ShimmerTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ShimmerChildView) bindings[1]);
        this.dirtyFlags = -1L;

        ConstraintLayout container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        this.shimmerView.setTag(null);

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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Reports any variable as set while keeping nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Bit 0x1 is set only by invalidateAll, so the radius is reapplied only on a full rebind.
        // The value is read from the dimension resource each time.
        if ((flags & 1L) != 0) {
            ViewModelBindings.setCornerRadius(this.shimmerView, this.shimmerView.getResources().getDimension(R.dimen.corner_radius_small));
        }
    }
}

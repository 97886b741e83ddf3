/*
 * Binds a SimpleRvViewModel to the list screen. setViewModel registers the model in slot 0 and
 * sets 0x1, a change to field 194 sets 0x2, and invalidateAll sets 0x4. executeBindings lets the
 * view model set up the RecyclerView when 0x1 or 0x4 is set. It passes the model's overlay data to
 * the NitroOverlay when any of the three bits is set. A field-194 notification therefore refreshes
 * only the overlay, not the list setup.
 */
package com.zomato.ui.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.overlay.BaseNitroOverlay;
import com.zomato.android.zcommons.overlay.NitroOverlayData;
import com.zomato.ui.android.overlay.NitroOverlay;
import com.zomato.ui.android.simpleRvActivity.SimpleRvViewModel;

public class SimpleRvDataBinding extends SimpleRvBaseBinding  {


    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    @NonNull
    public final NitroOverlay overlay;

    static {
        sViewsWithIds = new SparseIntArray();

        // The toolbar has no binding tag, so it is found by id and stored at index 3.
        sViewsWithIds.put(R.id.toolbar, 3);

    }

    public SimpleRvDataBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // The indices are 0 root layout, 1 RecyclerView, 2 overlay, 3 toolbar.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private SimpleRvDataBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[1], (RelativeLayout) bindings[0],
                (Toolbar) bindings[3]);

        dirtyFlags = -1L;



        this.recyclerView.setTag(null);
        this.overlay = (NitroOverlay) bindings[2];
        this.overlay.setTag(null);
        this.rootLayout.setTag(null);

        setRootTag(view);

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
            // 0x4 is the full-rebind bit, contained in masks 0x5 and 0x7.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        SimpleRvViewModel model = (SimpleRvViewModel) object;
        // An all-properties notification sets 0x1, which reruns both list setup and the overlay.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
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
    public final void setViewModel(SimpleRvViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(370);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SimpleRvViewModel viewModel = this.viewModel;
        // 0x7 covers all three bits; overlay data is read only then, and only from a non-null
        // model, otherwise it stays null.
        long overlayDirtyFlags = 0x7L & dirtyFlags;
        NitroOverlayData viewModelOverlayData = overlayDirtyFlags != 0 && viewModel != null ? viewModel.getOverlayData() : null;

        // 0x5 is the model bit plus the full bit; a field-194 change alone does not rerun
        // setupRecyclerView.
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    viewModel.setupRecyclerView(this.recyclerView);
                }
        }
        if (overlayDirtyFlags != 0) {

                BaseNitroOverlay baseOverlay = this.overlay;
                // setItem receives null whenever the view model is null.
                baseOverlay.setItem(viewModelOverlayData);
        }
    }
}

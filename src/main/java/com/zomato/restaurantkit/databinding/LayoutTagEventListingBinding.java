/*
 * Binds one ZTag to a TagEventListingViewModel: the view model's tagData supplies the tag text and
 * color, and a fixed horizontal margin comes from a dimension resource. Setting the view model, or
 * a change to its observed field 0, sets dirty bit 0x1. invalidateAll sets bit 0x2. Either bit
 * makes executeBindings recompute all three values and push them to the tag. Dirty flags are read
 * and written under the binding's own lock, while view updates run outside it on the rebind pass
 * requested after each change.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.district.R;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.restaurantkit.newRestaurant.v14respage.models.TagEventListingData;
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.TagEventListingViewModel;
import com.zomato.ui.android.mvvm.viewmodel.ViewModelBindings;
import com.zomato.ui.atomiclib.atom.ZTag;

public class LayoutTagEventListingBinding extends SectionItemBinding {

    @NonNull
    public final ZTag tagView;
    public TagEventListingViewModel viewModel; // this layout's own view model type
    /**
     * Cleared to zero only at the start of executeBindings, so hasPendingBindings stays true from
     * any change until the next pass runs.
     */
    public long dirtyFlags;

    public LayoutTagEventListingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a one-slot array, and slot 0 is cast to ZTag for tagView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private LayoutTagEventListingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        // All bits set so the first pass treats everything as dirty until invalidateAll narrows it to the
        // rebind bit.
        this.dirtyFlags = -1L;
        tagView = (ZTag) bindings[0];
        tagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending view-model bit is replaced by the
            // full-rebind bit, which executeBindings treats the same way under mask 3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Check if any dirty flag is set
            return dirtyFlags != 0x0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return vmOnChange((TagEventListingViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The cast runs for any variableId, so the value must be a TagEventListingViewModel or
        // null; any other type throws ClassCastException before any state changes.
        TagEventListingViewModel vm = (TagEventListingViewModel) variable;
        // Registers the view model in observable slot 0, which is how its later changes arrive at
        // onFieldChange with localFieldId 0.
        this.updateRegistration(0, vm);
        this.viewModel = vm;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        requestRebind();
        return true;
    }

    private boolean vmOnChange(TagEventListingViewModel vm, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false and schedules no
        // rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        TagEventListingViewModel vm;

        synchronized (this) {
            // Snapshot and reset happen under the lock, so a change arriving during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        vm = this.viewModel;

        int tagColor = 0;
        String tagText = null;
        int horizontalMargin = 0;
        Integer tagColorValue = null;

        if ((3L & dirtyFlags) != 0L) {
            // With a null view model or null tagData the defaults stand: margin 0 (view model null
            // only), text null, and color 0, because safeUnbox maps a null Integer to 0.
            if (vm != null) {
                horizontalMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro);
                TagEventListingData.TagData tagData = vm.tagData;
                tagText = tagData != null ? tagData.text : null;
                tagColorValue = tagData != null ? tagData.color : null;
            }
            tagColor = ViewDataBinding.safeUnbox(tagColorValue);
        }
        if ((3L & dirtyFlags) != 0L) {
            // Bind ZTag attributes
            ViewModelBindings.setHorizontalMargin(tagView, horizontalMargin);
            tagView.setTagColor(tagColor);
            TextViewBindingAdapter.setText(this.tagView, tagText);
        }
    }
}

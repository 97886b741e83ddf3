/*
 * Binds a SectionTagViewModel to a single ZTag root view, setting its text, tag colour, bottom
 * margin and top padding from the view model's tagData. setVariable registers the view model at
 * local field 0 and sets bit 0x1, and invalidateAll sets 0x2. executeBindings recomputes and
 * writes all four properties together whenever either bit is set.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.district.R;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.restaurantkit.newRestaurant.v14respage.models.TagSectionData;
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.SectionTagViewModel;
import com.zomato.ui.android.mvvm.viewmodel.ViewModelBindings;
import com.zomato.ui.android.nitro.snippets.restaurant.data.RestaurantSnippetViewModel;
import com.zomato.ui.atomiclib.atom.ZTag;

public class SectionTagBindingImpl extends SectionItemBinding {

    public long mDirtyFlags = -1L;
    @NonNull
    public final ZTag tagView;
    public SectionTagBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        this.tagView = (ZTag) bindings[0];
        this.tagView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final SectionTagViewModel viewModel = this.viewModel;
        // Boxed so that a missing tagData stays null until safeUnbox turns it into 0.
        Integer viewModelTagDataTagTextColor = null;
        String viewModelTagDataText = null;
        int pLeftPadding = 0;
        long viewModelFlags = dirtyFlags & 3L;
        int pRightPadding;
        int tagColor;
        if (viewModelFlags != 0L) {
            if (viewModel != null) {
                // Spacing is read only when a view model is present; with a null view model both
                // values are 0 and the text is null. pLeftPadding is applied as the bottom margin
                // and pRightPadding as the top padding below.
                pLeftPadding = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro);
                pRightPadding = ResourceUtils.getDimensionPixelSize(R.dimen.nitro_between_padding);
                TagSectionData.TagData pTextSize = viewModel.tagData;
                viewModelTagDataText = pTextSize != null ? pTextSize.text : null;
                if (pTextSize != null) {
                    viewModelTagDataTagTextColor = pTextSize.tagColor;
                }
            } else {
                viewModelTagDataText = null;
                pRightPadding = 0;
            }
            // safeUnbox maps null to 0, so a missing colour yields colour value 0 instead of a
            // NullPointerException.
            tagColor = ViewDataBinding.safeUnbox(viewModelTagDataTagTextColor);
        } else {
            pRightPadding = 0;
            tagColor = 0;
        }
        if (viewModelFlags != 0L) {

            // All four writes happen together because there is no bit for a single property.
            ViewModelBindings.setMarginBottom(this.tagView, pLeftPadding);
            com.zomato.ui.lib.utils.ViewModelBindings.setTopPadding(this.tagView, pRightPadding);
            TextViewBindingAdapter.setText(this.tagView, viewModelTagDataText);
            this.tagView.setTagColor(tagColor);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is inside the mask 3 used in executeBindings, forcing a full write even with
            // no view model.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only fieldId 0, meaning the whole view model changed, marks it dirty. A notification for
        // a single property returns false and causes no rebind.
        if (localFieldId != 0) {
            return false;
        }
        SectionTagViewModel pLeftPadding = (SectionTagViewModel) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and the value is cast to SectionTagViewModel.
        // updateRegistration moves the observer from the previous view model to this one.
        SectionTagViewModel pLeftPadding = (SectionTagViewModel) variable;
        updateRegistration(0, pLeftPadding);
        this.viewModel = pLeftPadding;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(65);
        requestRebind();
        return true;
    }
}

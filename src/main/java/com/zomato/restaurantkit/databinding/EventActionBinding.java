/*
 * Binds a container and its share snippet to an ImageTextDataProvider. setViewModel registers and
 * stores the provider and sets bit 1, onFieldChange sets bit 1 when field 0 of the provider
 * changes, and invalidateAll sets bit 2. executeBindings takes and clears these bits, and when
 * either is set it copies the container attribute, the snippet visibility and the share click
 * listener from the provider onto the views.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.eduikit.imagetext.type22.ActionClickListener;
import com.zomato.restaurantkit.newRestaurant.viewmodel.interfaces.ImageTextDataProvider;
import com.zomato.ui.android.snippets.EventActionSnippet;
import com.zomato.ui.lib.utils.ViewModelBindings;

public class EventActionBinding extends EventActionBase {

    /**
     * -1 marks everything as pending until the constructor's invalidateAll sets the value to 2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final EventActionSnippet shareSnippet;

    public EventActionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root container at 0 and the share snippet at 1, with no includes and no
        // views found by id only.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private EventActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.shareSnippet = (EventActionSnippet) bindings[1];
        this.shareSnippet.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ImageTextDataProvider changedViewModel = (ImageTextDataProvider) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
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
    public final void setViewModel(ImageTextDataProvider viewModel) {
        // Registers the new view model as local field 0 so that its change notifications reach onFieldChange.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies callbacks registered on this binding, which is itself observable, with property
        // id 370, and then schedules executeBindings.
        this.notifyPropertyChanged(370);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and zeroing the flags in one locked step keeps any bits set by a change
            // during the bind for the next pass.
            this.mDirtyFlags = 0L;
        }

        ImageTextDataProvider viewModel = this.viewModel;
        long viewModelDirty = dirtyFlags & 3L;
        ActionClickListener shareClickListener;
        int containerValue;
        int shareVisibility;
        // A null provider gives the defaults: attribute 0, no listener and VISIBLE. So
        // setViewModel(null) shows the snippet and detaches its click listener.
        if (viewModelDirty != 0L && viewModel != null) {
            shareClickListener = viewModel.getShareClickListener();
            containerValue = viewModel.getContainerAttribute();
            shareVisibility = viewModel.getShareSnippetVisibility();
        } else {
            containerValue = 0;
            shareClickListener = null;
            shareVisibility = View.VISIBLE;
        }

        // With no bit set, as in a repeated executePendingBindings, the views keep their current
        // values.
        if (viewModelDirty != 0L) {
            ViewModelBindings.setContainerAttribute(this.container, containerValue);
            this.shareSnippet.setVisibility(shareVisibility);
            this.shareSnippet.setShareClickListener(shareClickListener);
        }

    }
}

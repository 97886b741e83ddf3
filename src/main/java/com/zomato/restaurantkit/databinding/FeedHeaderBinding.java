/*
 * Binds a single FeedHeaderSnippet, which is also the root view, to a FeedHeaderDataProvider. In
 * mDirtyFlags, bit 1 is a new provider or a whole-object change, bit 2 is field id 100, bit 4 is
 * field id 299 and bit 8 is a full rebind. executeBindings re-reads the header data and visibility
 * when bit 1, 2 or 8 is set, and resets the click handler when bit 1, 4 or 8 is set.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.restaurantkit.newRestaurant.viewmodel.interfaces.FeedHeaderDataProvider;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;

public class FeedHeaderBinding extends FeedHeaderBase {

    public long mDirtyFlags = -1L;
    @NonNull
    public final FeedHeaderSnippet headerSnippet;

    public FeedHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root snippet at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FeedHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.headerSnippet = (FeedHeaderSnippet) bindings[0];
        this.headerSnippet.setTag(null);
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
            // 8 is the full-rebind bit. It is in both mask 11 and mask 13, so the first pass sets
            // the data, the visibility and the click handler.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        FeedHeaderDataProvider changedViewModel = (FeedHeaderDataProvider) object;
        // Field 0 sets bit 1, field 100 sets bit 2 and field 299 sets bit 4; any other id returns
        // false and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
        } else if (fieldId == 100) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
        } else {
            if (fieldId != 299) {
                return false;
            }

            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
        }

        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void setViewModel(FeedHeaderDataProvider viewModel) {
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(370);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FeedHeaderDataProvider viewModel = this.viewModel;
        // Stays VISIBLE unless the data is read and found to be null.
        int visibility = View.VISIBLE;
        FeedHeaderSnippet.Data data;
        if ((15L & dirtyFlags) != 0L) {
            long clickDirty = dirtyFlags & 13L;
            int clickDirtySign = clickDirty < 0L ? -1 : clickDirty == 0L ? 0 : 1;
            // Mask 11 is bits 1, 2 and 8, so a change to field 299 alone (flags 4, and 4 & 11 = 0)
            // does not re-read the data.
            long dataDirty = dirtyFlags & 11L;
            if (dataDirty != 0L) {
                if (viewModel != null) {
                    data = viewModel.getFeedHeaderData();
                } else {
                    data = null;
                }
                boolean dataIsNull = data == null;
                if (dataDirty != 0L) {
                    dirtyFlags |= dataIsNull ? 32L : 16L;
                }
                // The header is hidden when there is no data to show
                if (dataIsNull) {
                    visibility = View.GONE;
                }
            } else {
                data = null;
            }
        } else {
            data = null;
        }

        // Uses the same mask as the read, so the snippet gets the freshly read data. With a null
        // provider the data is null and the snippet is set to GONE.
        if ((11L & dirtyFlags) != 0L) {
            this.headerSnippet.setVisibility(visibility);
            this.headerSnippet.setSnippetData(data);
        }

        // Mask 13 is bits 1, 4 and 8, so a change to field 100 alone (flags 2) leaves the click
        // handler unchanged.
        if ((13L & dirtyFlags) != 0L) {
            this.headerSnippet.setSnippetOnClick(null);
        }

    }
}

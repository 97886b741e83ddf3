/*
 * Binds a frame layout that holds one image view. Bit 1 is set when the observed
 * ItemBannerViewModel reports field 0, and bit 2 is set by invalidateAll. executeBindings takes
 * and clears these bits under the lock. On either bit it resets the image's click listener, width
 * and URL, and it applies the small corner radius only on bit 2.
 */
package com.zomato.restaurantkit.databinding;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.district.R;
import com.zomato.library.mediakit.databinding.ViewBindingBase;
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ItemBannerViewModel;
import com.zomato.ui.android.mvvm.util.BindingUtils;
import com.zomato.ui.lib.utils.ViewModelBindings;

public class ImageFrameBinding extends ViewBindingBase {

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 2 before the first
     * bind.
     */
    public long dirtyFlags = -1L;

    // views
    @NonNull
    public final ImageView imageView;

    public ImageFrameBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 1);
        // mapBindings collects 2 tagged views: index 0 is the root frame and index 1 is the image.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ItemBannerViewModel viewModel = (ItemBannerViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Copies and clears the flags in one locked step, so a change that arrives during the bind
        // sets fresh bits for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirty & 3) != 0) {
            this.imageView.setOnClickListener(null);
            int width = 0;
            View view = this.imageView;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Width 0 is written only when the image already has layout params; otherwise its
            // width is left as it is.
            if (layoutParams != null) {
                layoutParams.width = width;
                view.setLayoutParams(layoutParams);
            }
            BindingUtils.setImageUrl(this.imageView, null);
        }
        if ((dirty & 2) != 0) {
            ImageView imageView = this.imageView;
            ImageView view = this.imageView;
            Resources resources = view.getResources();
            ViewModelBindings.setCornerRadius(imageView, resources.getDimension(R.dimen.corner_radius_small));
        }
    }
}

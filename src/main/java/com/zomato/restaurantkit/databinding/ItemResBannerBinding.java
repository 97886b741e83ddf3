/*
 * Binds a ResBannerItemVM to one ZTextView banner, setting its background, text, text color and
 * text style. Bit 1 tracks the whole model (setViewModel or field 0), bits 2, 4 and 8 track fields
 * 14, 15 and 16, bit 16 tracks field 337, and bit 32 comes from invalidateAll. executeBindings
 * reads each value from the model's data only when one of its bits is set, and pushes it to the
 * view under the same mask.
 */
package com.zomato.restaurantkit.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.district.R;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ItemResBannerUpdateData;
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ResBannerItemVM;
import com.zomato.ui.atomiclib.atom.ZTextView;

public class ItemResBannerBinding extends ResBannerItemBinding {

    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 32, which every
     * mask in executeBindings includes.
     */
    public long dirtyFlags = -1L;

    // views
    @NonNull
    public final ZTextView bannerText;

    public ItemResBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 1);
        Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
        this.bannerText = (ZTextView) bindings[0];
        this.bannerText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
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
        ResBannerItemVM viewModel = (ResBannerItemVM) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        else if (fieldId == 337) {
            synchronized (this) {
                this.dirtyFlags |= 16;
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
        int textViewType;
        int backgroundColor;
        String text = null;
        int textColor;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ResBannerItemVM viewModel = this.viewModel;
        // Each property has a mask made of bit 1, bit 32 and one field bit: background 35 (field
        // 14), text 37 (field 15), color 41 (field 16) and style 49 (field 337). For example, a
        // change to field 15 sets dirty to 4, so only the text is recomputed and set.
        if ((dirty & 63) != 0) {
            if ((dirty & 49) == 0 || viewModel == null) {
                textViewType = 0;
            } else {
                ItemResBannerUpdateData bannerData = viewModel.data;
                // With a model but no data, the style falls back to 15; with no model it stays 0.
                textViewType = bannerData != null ? bannerData.getTextViewType() : 15;
            }
            if ((dirty & 37) != 0 && viewModel != null) {
                ItemResBannerUpdateData bannerData = viewModel.data;
                // When a model is present, missing data and null text both become an empty string,
                // so the view is cleared rather than keeping its old text.
                if (bannerData == null || (text = bannerData.getResUpdateBannerText()) == null) {
                    text = "";
                }
            }
            if ((dirty & 35) == 0 || viewModel == null) {
                backgroundColor = 0;
            } else {
                ItemResBannerUpdateData bannerData = viewModel.data;
                // Without data, the background uses the red color resource; without a model the
                // color is 0, which ColorDrawable draws as transparent.
                backgroundColor = bannerData != null ? bannerData.getBackgroundColor() : ResourceUtils.getColor(R.color.sushi_color_red);
            }
            if ((dirty & 41) != 0 && viewModel != null) {
                ItemResBannerUpdateData bannerData = viewModel.data;
                if (bannerData != null) {
                    textColor = bannerData.getTextColor();
                } else {
                    textColor = ResourceUtils.getColor(R.color.sushi_color_white);
                }
            } else {
                textColor = 0;
            }
        } else {
            text = null;
            textColor = 0;
            textViewType = 0;
            backgroundColor = 0;
        }
        if ((dirty & 35) != 0) {
            // Each pass that touches the background builds a new ColorDrawable.
            this.bannerText.setBackground(new ColorDrawable(backgroundColor));
        }
        if ((dirty & 37) != 0) {
            TextViewBindingAdapter.setText(this.bannerText, text);
        }
        if ((dirty & 41) != 0) {
            this.bannerText.setTextColor(textColor);
        }
        if ((dirty & 49) != 0) {
            this.bannerText.setTextViewType(textViewType);
        }
    }

    @Override
    public final void setViewModel(ResBannerItemVM resBerBannerItemVM) {
        // Swaps the observed model for local field 0, so later field changes of this model reach
        // onFieldChange.
        updateRegistration(0, resBerBannerItemVM);
        viewModel = resBerBannerItemVM;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(371);
        requestRebind();
    }
}

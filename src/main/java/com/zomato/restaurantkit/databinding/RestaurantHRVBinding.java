/*
 * Binds a restaurant card, laid out in a RelativeLayout, with title, subtitle, icon, tag, rating,
 * footer, review and time views. It observes a BaseHRVRestaurantVM as local field 0, but
 * executeBindings reads nothing from it. Any pending bit resets every child to fixed values, and
 * bit 2, set only by invalidateAll, also gives the card its small corner radius. Changes of field
 * 0 set bit 1 and so trigger the same reset.
 */
package com.zomato.restaurantkit.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.legacyViews.NitroTextView;
import com.zomato.ui.android.customViews.ZRatingView;
import com.zomato.ui.android.mvvm.viewmodel.ViewModelBindings;
import com.zomato.ui.android.mvvm.viewmodel.recyclerview.BaseHRVRestaurantVM;
import com.zomato.ui.android.tags.Tag;
import com.zomato.ui.android.utils.ViewUtils;

public class RestaurantHRVBinding extends RelativeContainerBinding {

    /**
     * Starts fully set; the constructor's invalidateAll replaces it with 2 before the first bind.
     */
    public long dirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RelativeLayout innerLayout;
    @NonNull
    public final NitroTextView titleText;
    @NonNull
    public final NitroTextView subtitleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final Tag tagView;
    @NonNull
    public final ZRatingView ratingView;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final NitroTextView footerText;
    @NonNull
    public final NitroTextView reviewText;
    @NonNull
    public final NitroTextView timeText;

    public RestaurantHRVBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Maps 12 tagged views once and passes the array to the private constructor, so the super
        // call can receive index 2 as the base layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, null));
    }

    private RestaurantHRVBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Index 2 is the RelativeLayout the base class stores as baseLayout; indices 0, 1 and 3 to
        // 11 fill the remaining fields.
        super(bindingComponent, view, (RelativeLayout) bindings[2]);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.innerLayout = (RelativeLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.titleText = (NitroTextView) bindings[10];
        this.titleText.setTag(null);
        this.subtitleText = (NitroTextView) bindings[11];
        this.subtitleText.setTag(null);
        this.iconImage = (ImageView) bindings[3];
        this.iconImage.setTag(null);
        this.tagView = (Tag) bindings[4];
        this.tagView.setTag(null);
        this.ratingView = (ZRatingView) bindings[5];
        this.ratingView.setTag(null);
        this.footerLayout = (LinearLayout) bindings[6];
        this.footerLayout.setTag(null);
        this.footerText = (NitroTextView) bindings[7];
        this.footerText.setTag(null);
        this.reviewText = (NitroTextView) bindings[8];
        this.reviewText.setTag(null);
        this.timeText = (NitroTextView) bindings[9];
        this.timeText.setTag(null);
        // baseLayout is set in the super call, so its tag is cleared here along with the others.
        this.baseLayout.setTag(null);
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
        BaseHRVRestaurantVM viewModel = (BaseHRVRestaurantVM) object;
        // Only field 0 marks the binding dirty; any other field of the model returns false and
        // triggers no rebind.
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
        // Taking and clearing the bits under the lock lets a change that arrives during binding
        // mark the binding dirty again.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Runs on either bit and resets every child to fixed values. A max-lines value of 0 lets
        // no lines show.
        if ((dirty & 3) != 0) {
            this.container.setOnClickListener(null);
            ViewModelBindings.setVisibility(this.innerLayout, View.VISIBLE);
            ViewModelBindings.setLayoutHeight(this.innerLayout, 0);
            ViewModelBindings.setLayoutWidth(this.innerLayout, 0);
            // A min-lines value of 0 places no lower bound on the title's height.
            this.titleText.setMinLines(0);
            this.titleText.setVisibility(View.VISIBLE);
            TextViewBindingAdapter.setText(this.titleText, null);
            TextViewBindingAdapter.setText(this.subtitleText, null);
            this.subtitleText.setVisibility(View.VISIBLE);
            ViewUtils.setBackgroundColor(this.iconImage, 0);
            ViewModelBindings.setVisibility(this.iconImage, View.VISIBLE);
            this.iconImage.setScaleType(null);
            ViewModelBindings.setImageData(this.iconImage, null);
            Tag tag = this.tagView;
            int defaultValue = Tag.DEFAULT_VALUE;
            tag.setTagText(null);
            this.tagView.setVisibility(View.VISIBLE);
            this.ratingView.setRating(null);
            this.ratingView.setVisibility(View.VISIBLE);
            // This bottom padding helper comes from a different ViewModelBindings class than the
            // imported one, so it is named in full.
            com.zomato.ui.lib.utils.ViewModelBindings.setBottomPadding(this.footerLayout, 0);
            TextViewBindingAdapter.setText(this.footerText, null);
            this.reviewText.setVisibility(View.VISIBLE);
            TextViewBindingAdapter.setText(this.reviewText, null);
            this.reviewText.setMaxLines(0);
            this.timeText.setVisibility(View.VISIBLE);
            TextViewBindingAdapter.setText(this.timeText, null);
            this.timeText.setMaxLines(0);
            ViewUtils.setBackgroundColor(this.baseLayout, 0);
            // The background color is set before the rounded background, and the corner radius
            // under bit 2 runs after both, so on the first bind the radius is applied last.
            ViewUtils.setRoundedBackground(this.baseLayout, 0, null);
        }
        if ((dirty & 2) != 0) {
            RelativeLayout baseLayout = this.baseLayout;
            RelativeLayout view = this.baseLayout;
            Resources resources = view.getResources();
            // The radius is the small corner dimension in pixels, since getDimension returns a
            // float.
            com.zomato.ui.lib.utils.ViewModelBindings.setCornerRadius(baseLayout, resources.getDimension(R.dimen.corner_radius_small));
        }
    }
}

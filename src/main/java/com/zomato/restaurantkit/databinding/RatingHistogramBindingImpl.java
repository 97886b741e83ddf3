/*
 * Fills the rating histogram layout from a ResRatingHistogramViewModel. The user rating goes to
 * ratingView, and the reviews count sets both the text and the visibility of reviewsCountView. The
 * view model's histogramBars list is passed with the item_res_histogram_bar layout to bind the
 * bars container. Each observed view-model field id sets its own dirty bit, so executeBindings
 * refreshes only the views whose masks include that bit; setting the view model or invalidating
 * refreshes everything. Flags are touched under the binding's lock and cleared at the start of
 * each pass.
 */
package com.zomato.restaurantkit.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.district.R;
import com.zomato.restaurantkit.newRestaurant.viewmodel.ResRatingHistogramData;
import com.zomato.restaurantkit.newRestaurant.viewmodel.ResRatingHistogramViewModel;
import com.zomato.ui.android.customViews.ZRatingView;
import com.zomato.ui.android.mvvm.viewmodel.ViewModelBindings;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.zdatakit.userModals.UserRating;

import java.util.ArrayList;

public class RatingHistogramBindingImpl extends RatingHistogramBinding {

    /**
     * Maps the ids of two views that carry no binding expressions to slots 4 and 5 of the
     * mapBindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.emptySpace, 4);
        sViewsWithIds.put(R.id.histogramBarBarrier, 5);
    }

    public long dirtyFlags;

    public RatingHistogramBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 to 3 are the bound views, and 4 and 5 are
        // the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private RatingHistogramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ZRatingView) bindings[1], (ZTextView) bindings[2], (LinearLayout) bindings[3]);
        this.dirtyFlags = -1L;
        Space emptySpace = (Space) bindings[4];
        Barrier histogramBarBarrier = (Barrier) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.ratingView.setTag(null);
        this.reviewsCountView.setTag(null);
        this.histogramBarsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit 0x20 is part of every mask in executeBindings (35, 37, 41, 49), so a rebind
            // refreshes all views.
            dirtyFlags = 0x20L;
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
                return vmOnChange((ResRatingHistogramViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Always returns false, so the view model reaches this binding only through setViewModel.
        return false;
    }

    private boolean vmOnChange(ResRatingHistogramViewModel vm, int fieldId) {
        // One bit per field: 0 sets 0x1, 222 sets 0x2, 249 sets 0x4, 248 sets 0x8 and 124 sets
        // 0x10. For example, a change to 248 leaves only 0x8 set, which only mask 41 contains, so
        // only the reviews-count text is rebound.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            case 222:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            case 249:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            case 248:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            case 124:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(ResRatingHistogramViewModel vm) {
        // Registers the new view model in observable slot 0 in place of any earlier one, so its
        // property changes reach vmOnChange.
        this.updateRegistration(0, vm);
        this.viewModel = vm;
        synchronized (this) {
            // Bit 0x1 is in every mask, so a new view model rebinds all four views.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(371);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        ResRatingHistogramViewModel vm;

        synchronized (this) {
            // Copies and clears the flags atomically; bits set by a change after this point
            // schedule the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        vm = this.viewModel;

        String reviewsCountText = null;
        UserRating rating = null;
        ArrayList histogramBars = null;
        int reviewsCountViewVisibility = View.VISIBLE;

        // 63 is the union of every bit, so this block is skipped when nothing is dirty.
        if ((63L & dirtyFlags) != 0L) {
            if ((49L & dirtyFlags) != 0L) {
                // A null view model leaves every value at its default: no bars, a null rating,
                // null text and a visible count view.
                if (vm != null) {
                    histogramBars = vm.histogramBars;
                }
            }
            if ((35L & dirtyFlags) != 0L) {
                if (vm != null) {
                    ResRatingHistogramData rendererData = vm.histogramData;
                    rating = (rendererData != null) ? rendererData.getUserRating() : null;
                }
            }
            if ((37L & dirtyFlags) != 0L) {
                if (vm != null) {
                    ResRatingHistogramData rendererData = vm.histogramData;
                    String text = (rendererData != null) ? rendererData.getReviewsCount() : null;
                    // A missing count becomes an empty string, which hides the view: null or empty
                    // gives GONE, while any other text, such as "120 reviews", gives VISIBLE.
                    if (text == null) {
                        text = "";
                    }
                    reviewsCountViewVisibility = TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE;
                }
            }
            if ((41L & dirtyFlags) != 0L) {
                if (vm != null) {
                    ResRatingHistogramData rendererData = vm.histogramData;
                    reviewsCountText = (rendererData != null) ? rendererData.getReviewsCount() : null;
                    if (reviewsCountText == null) {
                        reviewsCountText = "";
                    }
                }
            }
        }

        if ((35L & dirtyFlags) != 0L) {
            ratingView.setRating(rating);
        }
        if ((37L & dirtyFlags) != 0L) {
            reviewsCountView.setVisibility(reviewsCountViewVisibility);
        }
        if ((41L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(reviewsCountView, reviewsCountText);
        }
        if ((49L & dirtyFlags) != 0L) {
            ViewModelBindings.bindItems(histogramBarsContainer, histogramBars, R.layout.item_res_histogram_bar);
        }
    }
}

/*
 * Binds a ReviewHighlightsViewModel to a review-highlights card: a list of highlight items, a
 * rating view, a tinted rounded background and a view-more icon. setViewModel registers the model
 * as observable local field 0, onFieldChange turns each watched property id into its own dirty
 * bit, and invalidateAll uses bit 0x20. executeBindings snapshots the bits and refreshes only the
 * views whose mask overlaps them. A click on the icon goes through mCallback198 to the page
 * listener of the model current at click time.
 */
package com.zomato.restaurantkit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.district.R;
import com.zomato.commons.helpers.ListUtils;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.restaurantkit.generated.callback.ClickCallback;
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.interfaces.ReviewPageListener;
import com.zomato.restaurantkit.newRestaurant.viewmodel.ReviewHighlightsViewModel;
import com.zomato.ui.android.customViewGroups.WeightedLinearLayout;
import com.zomato.ui.android.customViews.ZRatingView;
import com.zomato.ui.android.mvvm.viewmodel.ViewModelBindings;
import com.zomato.ui.atomiclib.atom.IconFont;
import com.zomato.zdatakit.userModals.UserRating;

import java.util.List;

public class ReviewHighlightsBinding extends ReviewHighlightsBindingBase implements ClickCallback.CallbackListener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views without binding tags are located by id; this puts the title into slot 5 of the
        // six-slot array mapBindings returns.
        sViewsWithIds.put(R.id.review_highlights_title, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout2;
    /**
     * Click callback with source id 1 that reports back to _internalCallbackOnClick;
     * executeBindings attaches it to the view-more icon.
     */
    public final ClickCallback mCallback198;

    public ReviewHighlightsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ReviewHighlightsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (WeightedLinearLayout) bindings[4],
            (IconFont) bindings[1],
            (ZRatingView) bindings[3],
            (RelativeLayout) bindings[2]
        );
        this.layout.setTag(null);
        this.reviewViewMoreIcon.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.ratingView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback198 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so a full invalidation refreshes
                // all views and also re-attaches the click listener, which no other bit does. The
                // field's all-ones initialiser is overwritten here during construction.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void setViewModel(ReviewHighlightsViewModel ViewModel) {
        // Local field 0 observes the view model, so property changes reach onFieldChange and only the
        // matching bits are marked dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(371);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        if (localFieldId != 0) {
            return false;
        }
        ReviewHighlightsViewModel ViewModel = (ReviewHighlightsViewModel) object;
        // Bit map: 0x1 for the whole object, 0x2 for id 277, 0x4 for id 19, 0x8 for id 227, 0x10
        // for id 222; any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
        }
        else if (fieldId == 227) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
        }
        else {
            if (fieldId != 222) {
                return handled;
            }
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewHighlightsViewModel viewModel = mViewModel;
        int viewModelColorFromAttrattrtextColorSecondary;
        List viewModelHighlights;
        int viewModelShowRatingVisibility;
        UserRating viewModelRatingData;
        int viewModelShowHighlightsVisibility;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Each mask pairs one property bit with 0x1 and 0x20: 0x25 is 0x1|0x4|0x20, so a
            // change to id 19 recomputes only the secondary text color used for the background. A
            // null model gives color 0.
            viewModelColorFromAttrattrtextColorSecondary = (dirtyFlags & 0x25L) != 0 && viewModel != null ? ResourceUtils.getColorFromAttr(android.R.attr.textColorSecondary) : 0;
            viewModelHighlights = (dirtyFlags & 0x23L) != 0 && viewModel != null ? viewModel.highlights : null;
            // GONE only when the model exists and showRating is false; a null model or a mask that
            // doesn't match leaves the rating VISIBLE.
            viewModelShowRatingVisibility = (dirtyFlags & 0x29L) != 0 && viewModel != null && !viewModel.showRating ? View.GONE : View.VISIBLE;
            long highlightsFlags = dirtyFlags & 0x23L;
            if (highlightsFlags != 0) {
                boolean hasHighlights;
                if (viewModel != null) {
                    // A null or empty list hides the root layout, and a null model counts as no
                    // highlights, so setViewModel(null) hides the card.
                    hasHighlights = !ListUtils.isEmpty(viewModel.highlights);
                } else {
                    hasHighlights = false;
                }
                if (highlightsFlags != 0) {
                    dirtyFlags |= hasHighlights ? 0x80L : 0x40L;
                }
                viewModelShowHighlightsVisibility = hasHighlights ? View.VISIBLE : View.GONE;
            } else {
                viewModelShowHighlightsVisibility = View.VISIBLE;
            }
            viewModelRatingData = (dirtyFlags & 0x31L) != 0 && viewModel != null ? viewModel.ratingData : null;
        } else {
            viewModelRatingData = null;
            viewModelHighlights = null;
            viewModelColorFromAttrattrtextColorSecondary = 0;
            viewModelShowHighlightsVisibility = View.VISIBLE;
            viewModelShowRatingVisibility = View.VISIBLE;
        }
        // Example: id 277 fires and sets 0x2; 0x2 & 0x23 is nonzero, so the list is rebound and
        // the root visibility recomputed, while the 0x29, 0x31 and 0x25 blocks are skipped because
        // 0x2 shares no bit with them.
        if ((dirtyFlags & 0x23L) != 0) {
            ViewModelBindings.bindItems(this.layout, viewModelHighlights, R.layout.item_res_review_highlight_item);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.reviewViewMoreIcon.setOnClickListener(mCallback198);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.rootLayout2.setVisibility(viewModelShowHighlightsVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.ratingView.setVisibility(viewModelShowRatingVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.ratingView.setRating(viewModelRatingData);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            View view = this.rootLayout;
            ViewModelBindings.setRoundedBackground(view, view.getResources().getDimension(R.dimen.corner_radius_small), 0, viewModelColorFromAttrattrtextColorSecondary, 0f);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(View callbackArg_0, int sourceId) {
        // The model is read at click time, so a click before setViewModel, or after it is set to
        // null, does nothing; sourceId is not consulted because this binding creates only one
        // callback.
        ReviewHighlightsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            ReviewPageListener pageListener = viewModel.pageListener;
            if (pageListener != null) {
                pageListener.onViewMoreClicked(callbackArg_0);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

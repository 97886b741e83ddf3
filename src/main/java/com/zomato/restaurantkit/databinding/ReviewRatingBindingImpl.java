/*
 * Binds a RestaurantRatingViewModel to a star rating bar and two buttons. The bar shows the
 * rating. The primary button shows the reset text, and only for a rated restaurant that is not
 * marked reviewed. The secondary button reads add review or edit review, depending on the reset
 * data's reviewed flag. Observed field ids set separate dirty bits that executeBindings tests
 * against masks, so each change refreshes only the views it affects. Click listeners are attached
 * only on a full rebind.
 */
package com.zomato.restaurantkit.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.district.R;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.restaurantkit.generated.callback.ClickCallback;
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantRatingRendererData;
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.interfaces.ReviewPageListener;
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.RestaurantRatingViewModel;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar;

public class ReviewRatingBindingImpl extends RatingButtonsBinding implements ClickCallback.Listener {

    /**
     * Created once in the constructor with source ids 1 and 2 and reused on every rebind.
     */
    public final ClickCallback reviewClickCallback;
    public final ClickCallback writeReviewClickCallback;
    public long dirtyFlags;

    public ReviewRatingBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root ConstraintLayout, then the rating bar, the primary button and the
        // secondary button in slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ReviewRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ZStarRatingBar) bindings[1], (ZButton) bindings[2],
                (ZButton) bindings[3]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.ratingBar.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, since the first pass, under bit 0x10, attaches them to the
        // buttons.
        this.reviewClickCallback = new ClickCallback(this, 1);
        this.writeReviewClickCallback = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is the only bit in mask 16, so click listeners are set only after
            // invalidateAll; it also appears in every other mask.
            dirtyFlags = 0x10L;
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
                return vmOnChange((RestaurantRatingViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable, so the view model is set only through setViewModel.
        return false;
    }

    private boolean vmOnChange(RestaurantRatingViewModel vm, int fieldId) {
        // Bits by field: 0 sets 0x1; 222 sets 0x2, 0x4 and 0x8 together; 233 sets 0x4; 378 sets
        // 0x8. For example, 233 alone matches only mask 21, so just the primary button's
        // visibility is recomputed. A change to 222 matches masks 19, 21 and 25 but not 17, so the
        // button texts are not refreshed.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            case 222:
                synchronized (this) {
                    dirtyFlags |= 0xEL;
                }
                return true;
            case 233:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            case 378:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(RestaurantRatingViewModel vm) {
        this.updateRegistration(0, vm);
        this.viewModel = vm;
        synchronized (this) {
            // Bit 0x1 is in masks 17, 19, 21 and 25 but not 16, so a new view model refreshes the
            // rating, texts and visibility without reattaching click listeners.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(371);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        RestaurantRatingViewModel vm;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        vm = this.viewModel;

        String resetText = null;
        int reviewResetButtonVisibility = View.VISIBLE;
        // Stays 0 when the view model is null, so the bar is then set to rating 0.
        int rating = 0;
        String resetButtonText = null;
        int writeReviewButtonVisibility = View.VISIBLE;

        if ((31L & dirtyFlags) != 0L) {
            if ((21L & dirtyFlags) != 0L) {
                if (vm != null) {
                    RestaurantRatingRendererData rendererData = vm.rendererData;
                    // Visible only when the rating is non-zero, the reset text is non-empty and
                    // the restaurant is not marked reviewed. Missing renderer data, missing reset
                    // data, or an isReviewed of null or false all count as not reviewed. For
                    // example, rating 4 with reset text present and isReviewed null gives VISIBLE,
                    // while rating 0 gives GONE.
                    reviewResetButtonVisibility = ((vm.getRating() != 0) && (!TextUtils.isEmpty(vm.getResetText()))
                            && ((rendererData == null)
                            || (rendererData.getRestaurantRatingResetData() == null)
                            || (rendererData.getRestaurantRatingResetData().isReviewed() != Boolean.TRUE)))
                            ? View.VISIBLE : View.GONE;
                }
            }
            if ((17L & dirtyFlags) != 0L) {
                if (vm != null) {
                    RestaurantRatingRendererData rendererData = vm.rendererData;
                    // Gives edit_review only when reset data exists and isReviewed is
                    // Boolean.TRUE; any other case, including missing renderer or reset data,
                    // gives add_review.
                    resetButtonText = (rendererData != null && rendererData.getRestaurantRatingResetData() != null) ?
                            (rendererData != null && rendererData.getRestaurantRatingResetData() != null &&
                                    vm.rendererData.getRestaurantRatingResetData().isReviewed() == Boolean.TRUE) ?
                            ResourceUtils.getString(R.string.edit_review) : ResourceUtils.getString(R.string.add_review) : ResourceUtils.getString(R.string.add_review);
                    resetText = vm.getResetText();
                }
            }
            if ((19L & dirtyFlags) != 0L) {
                if (vm != null) {
                    rating = vm.getRating();
                }
            }
        }

        if ((19L & dirtyFlags) != 0L) {
            ratingBar.setRating(rating);
        }
        if ((16L & dirtyFlags) != 0L) {
            this.primaryButton.setOnClickListener(this.reviewClickCallback);
            this.secondaryButton.setOnClickListener(this.writeReviewClickCallback);
        }
        if ((17L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.primaryButton, resetText);
            TextViewBindingAdapter.setText(this.secondaryButton, resetButtonText);
        }
        if ((21L & dirtyFlags) != 0L) {
            primaryButton.setVisibility(reviewResetButtonVisibility);
        }
        if ((25L & dirtyFlags) != 0L) {
            secondaryButton.setVisibility(writeReviewButtonVisibility);
        }
    }

    @Override
    public final void onClick(View callbackArg, int sourceId) {
        // Only the secondary button (source 2) reacts; it opens the write-review flow
        switch (sourceId) {
            case 2: {
                RestaurantRatingViewModel vm = this.viewModel;
                // Nothing happens when either the view model or its interaction is null.
                if (vm != null) {
                    com.zomato.restaurantkit.newRestaurant.v14respage.interaction.RestaurantRatingInteraction listener = vm.interaction;
                    if (listener != null) {
                        // Passes the fixed action key with the current rating, read at click time
                        // rather than at the last bind.
                        listener.onRatingAction("res_page_write_a_review", vm.getRating());
                    }
                }
                break;
            }
        }
    }
}

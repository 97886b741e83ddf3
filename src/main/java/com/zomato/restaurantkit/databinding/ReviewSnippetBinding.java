/*
 * Binds a ReviewSnippetViewModel to a review row made of a user snippet and a review-text snippet.
 * setViewModel registers the model as local field 0 and sets bit 0x1, while invalidateAll sets bit
 * 0x2. executeBindings rebinds both snippets when either bit is set, pulling the review, user data
 * and handlers from the model, and attaches the user-snippet click callback only on bit 0x2. The
 * model itself is also handed to several snippet setters as their listener.
 */
package com.zomato.restaurantkit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.library.mediakit.reviews.views.ReviewTextSnippetForList;
import com.zomato.restaurantkit.generated.callback.ClickCallback;
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.interfaces.ReviewPageListener;
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ReviewActionHandler;
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ReviewTextClickListener;
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ReviewSnippetViewModel;
import com.zomato.restaurantkit.newRestaurant.models.RestaurantReviewData;
import com.zomato.ui.android.nitro.snippets.user.NitroUserSnippet;
import com.zomato.ui.android.nitro.snippets.user.data.UserSnippetData;
import com.zomato.zdatakit.restaurantModals.BaseReview;
import com.zomato.zdatakit.restaurantModals.Review;
import com.zomato.zdatakit.userModals.UserCompact;

public class ReviewSnippetBinding extends ReviewSnippetBindingBase implements ClickCallback.CallbackListener {

    // views
    @NonNull
    public final NitroUserSnippet userSnippet;
    /**
     * Source id 1; its clicks arrive in _internalCallbackOnClick, which reads the model current at
     * click time.
     */
    public final ClickCallback mCallback202;

    public ReviewSnippetBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, whose tag is cleared without keeping a field, 1
        // the user snippet and 2 the review-text snippet.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ReviewSnippetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (ReviewTextSnippetForList) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.userSnippet = (NitroUserSnippet) bindings[1];
        this.userSnippet.setTag(null);
        this.snippetView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback202 = new ClickCallback(this, 1);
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
                // Sets 0x2 alone; because executeBindings tests 0x3, this rebinds everything and
                // also re-attaches the click listener, which 0x1 alone does not. It runs in the
                // constructor, so the field's all-ones initialiser never reaches a pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void setViewModel(ReviewSnippetViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(370);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        if (localFieldId != 0) {
            return false;
        }
        ReviewSnippetViewModel ViewModel = (ReviewSnippetViewModel) object;
        // Only the whole-object id 0 is tracked; a change to any single property of the model
        // returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    handled = true;
            }
        }
        return handled;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewSnippetViewModel viewModel = this.viewModel;
        UserSnippetData viewModelUserSnippetData = null;
        long bindingFlags = dirtyFlags & 0x3L;
        ReviewTextClickListener viewModelTextClickListener;
        ReviewActionHandler viewModelLoginFragmentListener;
        Review viewModelReviewDataGetReview;

        // With a null model no getter is called and every value stays null, so the setters below
        // receive nulls; missing review data yields a null review rather than an exception.
        if (bindingFlags != 0 && viewModel != null) {
            RestaurantReviewData viewModelReviewData = viewModel.getReviewData();
            viewModelReviewDataGetReview = (viewModelReviewData) != null ? viewModelReviewData.getReview() : null;
            viewModelUserSnippetData = viewModel.getUserSnippet();
            viewModelTextClickListener = viewModel.getClickHandler();
            viewModelLoginFragmentListener = viewModel.getActionHandler();
        } else {
            viewModelReviewDataGetReview = null;
            viewModelTextClickListener = null;
            viewModelLoginFragmentListener = null;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.userSnippet.setOnClickListener(mCallback202);
        }
        if (bindingFlags != 0) {
            // The model itself serves as the follow-button, review-image and interaction handler
            // for the snippets.
            this.userSnippet.setFollowButtonClickInterface(viewModel);
            this.userSnippet.setUserSnippetData(viewModelUserSnippetData);
            this.snippetView.setOnFullPostClick(viewModelLoginFragmentListener);
            this.snippetView.setReviewTextClickListener(viewModelTextClickListener);
            this.snippetView.setOnReviewImageClickListeners(viewModel);
            ReviewTextSnippetForList snippet = this.snippetView;
            // The tag is hidden on every pass; checking first skips a redundant setVisibility when
            // it is already GONE.
            if (snippet.getUrbanSpoonTag().getVisibility() != View.GONE) {
                snippet.getUrbanSpoonTag().setVisibility(View.GONE);
            }
            snippet.setReview(viewModelReviewDataGetReview);
            snippet.setInteractionListener(viewModel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(View callbackArg_0, int sourceId) {
        ReviewSnippetViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Each link of the review-to-user chain is null-checked, so missing review data,
            // review or user ends the walk without an exception.
            RestaurantReviewData viewModelReviewData = viewModel.getReviewData();
            if (viewModelReviewData != null) {
                BaseReview viewModelReviewDataGetReview = viewModelReviewData.getReview();
                if (viewModelReviewDataGetReview != null) {
                    UserCompact viewModelReviewDataGetReviewGetUser = viewModelReviewDataGetReview.getUser();
                    if (viewModelReviewDataGetReviewGetUser != null) {
                        viewModelReviewDataGetReviewGetUser.getId();
                    }
                }
            }

            // get() on the listener reference can return null, and then the second walk is
            // skipped.
            ReviewPageListener viewModelUserClickListenerGet = viewModel.getListenerRef().get();
            if (viewModelUserClickListenerGet != null) {
                RestaurantReviewData reviewData = viewModel.getReviewData();
                if (reviewData != null) {
                    BaseReview review = reviewData.getReview();
                    if (review != null) {
                        review.getUser();
                    }
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

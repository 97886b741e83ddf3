/*
 * Binds a feed header view model to three children: a feed type view, a restaurant snippet and a
 * user snippet. setViewModel registers the model and marks bit 0x1, onChangeViewModel maps
 * individual property ids to bits 0x1 through 0x8, and invalidateAll marks 0x10. executeBindings
 * snapshots those bits, derives each child's data and visibility, and applies only the parts whose
 * mask matches. A change limited to one property therefore updates just that child's visibility.
 * All flag updates take the instance lock.
 */
package com.zomato.ui.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.buttons.FollowButtonClickInterface;
import com.zomato.ui.android.nitro.snippets.restaurant.NitroRestaurantSnippet;
import com.zomato.ui.android.nitro.snippets.restaurant.data.RestaurantSnippetData;
import com.zomato.ui.android.nitro.snippets.restaurant.data.RestaurantSnippetViewModel;
import com.zomato.ui.android.nitro.snippets.user.NitroUserSnippet;
import com.zomato.ui.android.nitro.snippets.user.data.UserSnippetData;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;
import com.zomato.ui.android.snippets.feed.FeedTypeView;

public class FeedHeaderBindingImpl extends FeedHeaderBinding {

    public long dirtyFlags = -1L;
    @NonNull
    public final FeedTypeView feedTypeView;

    public FeedHeaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings yields four views: index 0 is the root LinearLayout, 1 the feed type view, 2
        // the restaurant snippet and 3 the user snippet.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private FeedHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] objects) {
        super(bindingComponent, root, (NitroRestaurantSnippet) objects[2], (NitroUserSnippet) objects[3]);
        ((LinearLayout) objects[0]).setTag(null);
        this.feedTypeView = (FeedTypeView) objects[1];
        this.feedTypeView.setTag(null);
        this.restaurantSnippet.setTag(null);
        this.userSnippet.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 with 0x10, a bit that every mask in
        // executeBindings includes, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FeedHeaderSnippet.ViewModel viewModel = this.viewModel;
        RestaurantSnippetData restaurantSnippetData;
        FollowButtonClickInterface followButtonClickInterface;
        UserSnippetData userSnippetData;
        FeedTypeView.FeedTypeData feedTypeData;
        int restaurantSnippetVisibility;
        int feedTypeVisibility;
        int userSnippetVisibility;
        RestaurantSnippetViewModel.WishlistClickListener wishlistClickListener;
        // 0x1f spans all five input bits; with none of them set, every local takes the defaults in
        // the else branch and nothing below is applied.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // Data and listeners are read only when the model was replaced (0x1) or everything is
            // invalid (0x10). A null model or null data leaves them null, and the setters below
            // then clear the children.
            if ((dirtyFlags & 0x11L) != 0L && viewModel != null) {
                FeedHeaderSnippet.Data data = viewModel.data;
                feedTypeData = data == null ? null : data.feedTypeData;
                wishlistClickListener = viewModel.wishlistClickListener;
                restaurantSnippetData = data == null ? null : data.restaurantSnippetData;
                followButtonClickInterface = viewModel.followButtonClickInterface;
                userSnippetData = data == null ? null : data.userSnippetData;
            } else {
                userSnippetData = null;
                feedTypeData = null;
                followButtonClickInterface = null;
                restaurantSnippetData = null;
                wishlistClickListener = null;
            }
            // Restaurant visibility follows bits 0x1, 0x4 and 0x10; for example, data with a resId
            // of 0 gives GONE even in a RESTAURANT_ONLY header.
            long restaurantDirtyFlags = dirtyFlags & 0x15L;
            if (restaurantDirtyFlags != 0L) {
                // The restaurant snippet is shown only for a valid restaurant in restaurant-type headers
                boolean showRestaurantSnippet = false;
                if (viewModel != null) {
                    FeedHeaderSnippet.Data data = viewModel.data;
                    if (data != null) {
                        RestaurantSnippetData restaurantData = data.restaurantSnippetData;
                        if (restaurantData != null && restaurantData.getResId() > 0) {
                            FeedHeaderSnippet.Type type = viewModel.data.type;
                            showRestaurantSnippet = type == FeedHeaderSnippet.Type.RESTAURANT_USER
                                    || type == FeedHeaderSnippet.Type.RESTAURANT_ONLY;
                        }
                    }
                }
                if (restaurantDirtyFlags != 0L) {
                    dirtyFlags |= showRestaurantSnippet ? 0x40L : 0x20L;
                }
                // A hidden snippet takes no space.
                restaurantSnippetVisibility = showRestaurantSnippet ? View.VISIBLE : View.GONE;
            } else {
                // This value is a placeholder: the setVisibility call below checks the same 0x15
                // mask, so it is skipped whenever this branch runs.
                restaurantSnippetVisibility = View.VISIBLE;
            }
            // Feed type visibility follows bits 0x1, 0x2 and 0x10 and copies data.showFeedType; a
            // null model or null data hides the view.
            long feedTypeDirtyFlags = dirtyFlags & 0x13L;
            if (feedTypeDirtyFlags != 0L) {
                FeedHeaderSnippet.Data data;
                boolean showFeedType;
                if (viewModel != null && (data = viewModel.data) != null) {
                    showFeedType = data.showFeedType;
                } else {
                    showFeedType = false;
                }
                if (feedTypeDirtyFlags != 0L) {
                    dirtyFlags |= showFeedType ? 0x400L : 0x200L;
                }
                feedTypeVisibility = showFeedType ? View.VISIBLE : View.GONE;
            } else {
                feedTypeVisibility = View.VISIBLE;
            }
            // The user snippet needs user data and a RESTAURANT_USER type, so a RESTAURANT_ONLY
            // header that carries user data still gets GONE.
            long userDirtyFlags = dirtyFlags & 0x19L;
            if (userDirtyFlags != 0L) {
                FeedHeaderSnippet.Data data;
                boolean showUserSnippet = viewModel != null && (data = viewModel.data) != null
                        && data.userSnippetData != null
                        && data.type == FeedHeaderSnippet.Type.RESTAURANT_USER;
                if (userDirtyFlags != 0L) {
                    dirtyFlags |= showUserSnippet ? 0x100L : 0x80L;
                }
                userSnippetVisibility = showUserSnippet ? View.VISIBLE : View.GONE;
            } else {
                userSnippetVisibility = View.VISIBLE;
            }
        } else {
            wishlistClickListener = null;
            userSnippetData = null;
            restaurantSnippetVisibility = View.VISIBLE;
            feedTypeData = null;
            followButtonClickInterface = null;
            feedTypeVisibility = View.VISIBLE;
            userSnippetVisibility = View.VISIBLE;
            restaurantSnippetData = null;
        }
        // Each child is written only when its own mask matched; a lone 0x8 from onChangeViewModel
        // touches only the user snippet's visibility.
        if ((dirtyFlags & 0x13L) != 0L) {
            this.feedTypeView.setVisibility(feedTypeVisibility);
        }
        // Data and listeners are pushed together, including null values, so that stale content
        // from a previous model is cleared.
        if ((dirtyFlags & 0x11L) != 0L) {
            this.feedTypeView.setData(feedTypeData);
            this.restaurantSnippet.setRestaurantSnippetData(restaurantSnippetData);
            this.restaurantSnippet.setWishlistClickListener(wishlistClickListener);
            this.userSnippet.setFollowButtonClickInterface(followButtonClickInterface);
            this.userSnippet.setUserSnippetData(userSnippetData);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            this.restaurantSnippet.setVisibility(restaurantSnippetVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.userSnippet.setVisibility(userSnippetVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is where setViewModel registered the model, so property changes on it are routed
        // here.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((FeedHeaderSnippet.ViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so the model can only be set through setViewModel.
        return false;
    }

    // Marks the dirty bit belonging to the changed view model property
    private boolean onChangeViewModel(FeedHeaderSnippet.ViewModel viewModel, int fieldId) {
        // Each recognised id sets one bit (0 to 0x1, 101 to 0x2, 247 to 0x4, 362 to 0x8) and
        // returns true, so the base class schedules a rebind. Any other id returns false and
        // leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 101) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 247) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 362) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(FeedHeaderSnippet.ViewModel viewModel) {
        // Moves the property listener from any previous model to this one, so that later changes
        // reach onChangeViewModel; a null model only drops the old listener.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is in every mask, so replacing the model refreshes all three children.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(370);
        requestRebind();
    }
}

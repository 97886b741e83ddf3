/*
 * Restaurant snippet view that inflates a data-bound layout into itself and drives it from a
 * RestaurantSnippetViewModel. Each public setter writes one field of the view model and then
 * rebinds and flushes pending bindings, so the change is drawn at once. Getters read the same
 * fields back. The XML constructor reads styled attributes into the view model after the layout is
 * inflated. setSnippetData swaps in a whole view model object, after which every setter and getter
 * works on that new object.
 */
package com.zomato.ui.android.nitro.snippets.restaurant;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.district.R;
import com.application.zomato.eduikit.accordiansnippet.type1.AccordionSecondaryClickListener;
import com.zomato.ui.android.AttributeIds;
import com.zomato.ui.android.databinding.RestaurantSnippetBinding;
import com.zomato.ui.android.nitro.snippets.restaurant.data.RestaurantSnippetData;
import com.zomato.ui.android.nitro.snippets.restaurant.data.RestaurantSnippetViewModel;
import com.zomato.zdatakit.userModals.UserRating;

public class NitroRestaurantSnippet extends FrameLayout {
    public static final int DEFAULT_VALUE;
    public RestaurantSnippetBinding binding;
    /**
     * Shared with the binding; setSnippetData can replace this object, so a reference kept
     * elsewhere may point at a model that is no longer bound.
     */
    public RestaurantSnippetViewModel viewModel = new RestaurantSnippetViewModel();

    public NitroRestaurantSnippet(final Context context) {
        super(context);
        viewModel = new RestaurantSnippetViewModel();
        initView(context);
    }

    public interface SnippetListener {
    }

    public NitroRestaurantSnippet(final Context context, AttributeSet attrs) {
        super(context, attrs);
        viewModel = new RestaurantSnippetViewModel();
        // initView must run before the attributes are read, because refreshBinding below
        // dereferences binding, which stays null until inflation.
        initView(context);

        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, AttributeIds.sliderAttrs, 0, 0);
        try {
            viewModel.restaurantName = array.getString(1);
            viewModel.restaurantAddress = array.getString(0);
            viewModel.restaurantReviews = array.getString(4);
            viewModel.restaurantPhotos = array.getString(2);
            // Defaults to 1 when the attribute is absent, replacing the 4 set by the view model
            // constructor; the single-argument constructor keeps 4.
            viewModel.restaurantSnippetType = array.getInt(5, 1);
            refreshBinding();
        } finally {
            // Runs whether or not a read throws, so the TypedArray is always released.
            array.recycle();
        }
    }

    private void setRestaurantSnippetType(int type) {
        viewModel.restaurantSnippetType = type;
        refreshBinding();
    }

    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the layout root becomes a child of this FrameLayout; the
        // returned binding is kept for all later updates.
        binding = (RestaurantSnippetBinding) DataBindingUtil.inflate(inflater, R.layout.nitro_restaurant_snippet, this, true, null);
        binding.setViewModel(viewModel);

        binding.textButton.setOnClickListener(new AccordionSecondaryClickListener(this, 6));
    }

    /**
     * Rebinds the current view model and runs pending bindings synchronously instead of waiting
     * for the next frame, so each setter's change is applied before it returns.
     */
    public final void refreshBinding() {
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }

    public String getRestaurantAddress() {
        return viewModel.restaurantAddress;
    }

    public String getRestaurantName() {
        return viewModel.restaurantName;
    }

    public String getRestaurantPhotos() {
        return viewModel.restaurantPhotos;
    }

    public UserRating getRestaurantRating() {
        return viewModel.restaurantRating;
    }

    public String getRestaurantReviews() {
        return viewModel.restaurantReviews;
    }

    public void setAddBackground(boolean addBackground) {
        viewModel.getClass();
        refreshBinding();
    }

    public void setNitroRestaurantSnippetListener(SnippetListener listener) {
    }

    /**
     * A null listener hides the rating icon with GONE and a non-null one shows it, so passing null
     * removes both the handler and the icon's space.
     */
    public void setOverflowButtonClickListener(OnClickListener listener) {
        binding.ratingIcon.setOnClickListener(listener);
        binding.ratingIcon.setVisibility(listener != null ? VISIBLE : GONE);
    }

    /**
     * Does the same rebind and flush as refreshBinding, written inline.
     */
    public void setPhotosClickListener(OnClickListener listener) {
        viewModel.photosClickListener = listener;
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }

    public void setRestaurantAddress(String text) {
        viewModel.restaurantAddress = text;
        refreshBinding();
    }

    public void setRestaurantLogoUrl(String url) {
        viewModel.logoUrl = url;
        // Notifies the same property id that bindData raises right after it sets logoUrl, then
        // does the full rebind.
        viewModel.notifyPropertyChanged(242);
        refreshBinding();
    }

    public void setRestaurantLoyaltyImg(String url) {
        viewModel.loyaltyImgUrl = url;
        refreshBinding();
    }

    public void setRestaurantName(String text) {
        viewModel.restaurantName = text;
        refreshBinding();
    }

    public void setRestaurantPhotos(String photos) {
        viewModel.restaurantPhotos = photos;
        refreshBinding();
    }

    public void setRestaurantRating(UserRating rating) {
        viewModel.restaurantRating = rating;
        refreshBinding();
    }

    public void setRestaurantReviews(String reviews) {
        viewModel.restaurantReviews = reviews;
        refreshBinding();
    }

    /**
     * bindData copies every field from data; a null data leaves all fields unchanged, but the view
     * is still rebound.
     */
    public void setRestaurantSnippetData(RestaurantSnippetData data) {
        viewModel.bindData(data);
        refreshBinding();
    }

    public void setSnippetData(RestaurantSnippetViewModel data) {
        // Replaces the view model object rather than copying into it, so later setters mutate the
        // caller's object; only setWishlistClickListener checks for null.
        viewModel = data;
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }

    /**
     * Unlike the other setters, this only raises a property change and does not flush pending
     * bindings, so the binding applies it on its next scheduled pass.
     */
    public void setWishlistClickListener(RestaurantSnippetViewModel.WishlistClickListener clickListener) {
        if (viewModel == null) {
            return;
        }
        viewModel.wishlistClickListener = clickListener;
        viewModel.notifyPropertyChanged(375);
    }

    static {
        DEFAULT_VALUE = 0;
    }
}

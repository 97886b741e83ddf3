/*
 * Mutable data-binding view model for a restaurant snippet: public fields hold the text, image
 * URLs, flags and margins that a layout binds to. bindData copies a RestaurantSnippetData into
 * these fields and notifies observers, and setItem feeds it from a list item. The hand setters
 * write single fields without notifying. NitroRestaurantSnippet and the click listeners in this
 * package read and change the fields directly, so they share one instance with the binding.
 */
package com.zomato.ui.android.nitro.snippets.restaurant.data;

import android.view.View;
import android.view.ViewGroup;

import com.application.zomato.district.R;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.android.recyclerViews.universalRV.models.RestaurantSnippetRvData;
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData;
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel;
import com.zomato.zdatakit.userModals.UserRating;

import java.util.List;

public class RestaurantSnippetViewModel extends ItemViewModel {
    public View.OnClickListener photosClickListener;

    public String restaurantAddress;

    /**
     * Starts empty rather than null; bindData overwrites it with whatever the data returns,
     * including null.
     */
    public String logoUrl = "";

    public String restaurantStatusText;

    public int statusColor;

    public String restaurantName;

    public String restaurantPhotos;

    public UserRating restaurantRating;

    public String restaurantReviews;

    public String restaurantCuisines;
    public String restaurantRightIcon;
    public String loyaltyImgUrl;
    public boolean iconSelected;
    public boolean showWishlistIcon;
    /**
     * Set to 4 by the constructor, then overwritten by bindData, the hand setter or
     * NitroRestaurantSnippet.
     */
    public int restaurantSnippetType;

    public WishlistClickListener wishlistClickListener;

    public boolean showPlaceholderImage = true;
    public boolean showPaddingTop = true;
    public boolean showPaddingBottom = true;
    /**
     * Starts at the nitro_vertical_padding_12 dimension in pixels. bindData replaces it, whereas
     * paddingFromResource is final and keeps the resource value.
     */
    public int topBottomMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_vertical_padding_12);
    public final int paddingFromResource = ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_vertical_padding_12);

    public int ratingTopMargin = 0;

    public String exclusiveText;

    public List<RatingSnippetItemData> ratingSnippetItemDataList;

    public String linkButtonText = "";

    public RestaurantSnippetViewModel() {
        restaurantSnippetType = 4;
    }

    public interface WishlistClickListener {
    }

    /**
     * Changes only the top margin and keeps left, right and bottom. Views whose layout params are
     * not MarginLayoutParams are left untouched. The float is rounded, so 12.5f gives 13 and 12.4f
     * gives 12. setLayoutParams is called again so that the new margin triggers a layout.
     */
    public static void applyTopMargin(View view, float topMargin) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(params.leftMargin, Math.round(topMargin), params.rightMargin, params.bottomMargin);
            view.setLayoutParams(params);
        }
    }

    @Override
    public final void setItem(Object item){
        // The cast throws ClassCastException for any other item type; a null item passes the cast,
        // and bindData then ignores it.
        RestaurantSnippetRvData rvData = (RestaurantSnippetRvData) item;
        bindData(rvData);
    }

    /**
     * A null value is ignored, and every field keeps its previous value.
     */
    public final void bindData(RestaurantSnippetData value) {
        if (value != null) {
            this.restaurantName = value.getRestaurantName();
            this.restaurantAddress = value.getRestaurantAddress();
            this.restaurantReviews = value.getRestaurantReviews();
            this.restaurantRating = value.getRestaurantRating();
            this.restaurantPhotos = value.getRestaurantPhotos();
            this.restaurantCuisines = value.getRestaurantCuisines();
            String restaurantAvgTime = value.getRestaurantAvgTime();

            String restaurantCopyString1 = value.getCopyStringOne();
            String restaurantCopyString2 = value.getCopyStringTwo();

            String restaurantImgUrl = value.getRestaurantObpImageUrl();

            this.logoUrl = value.getRestaurantLogoUrl();

            notifyPropertyChanged(242);

            String offerText = value.getRestaurantOfferTagText();

            this.restaurantRightIcon = value.getRestaurantRightIcon();
            this.showWishlistIcon = value.isShowWishlistIcon();
            this.iconSelected = value.isIconSelected();
            notifyPropertyChanged(245);

            boolean addBackground = value.isAddBackground();

            int type = value.getRestaurantSnippetType();
            this.restaurantSnippetType = type;

            String restaurantPhone = value.getRestaurantPhone();


            this.restaurantStatusText = value.getRestaurantStatusText();

            this.statusColor = value.getStatusColor();
            this.showPlaceholderImage = value.isShowPlaceholderImage();

            notifyPropertyChanged(283);

            this.showPaddingBottom = value.isShowPaddingBottom();
            this.showPaddingTop = value.isShowPaddingTop();
            // Overwrites the resource-based default set by the field initialiser.
            this.topBottomMargin = value.getTopBottomMargin();
            this.ratingTopMargin = value.getRatingTopMargin();
            this.loyaltyImgUrl = value.getLoyaltyImgUrl();

            exclusiveText = value.getExclusiveText();

            ratingSnippetItemDataList = value.getRatingSnippetItemDataList();
            linkButtonText = value.getLinkButtonText();

            // Raised last so that observers refresh every field, including the ones set after the
            // targeted notifications above, such as the margins, loyalty image and link text.
            notifyChange();

        }

    }

    // Setters for the callers that fill a snippet by hand (no rebind: the holder binds it afterwards).
    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public void setRestaurantAddress(String restaurantAddress) {
        this.restaurantAddress = restaurantAddress;
    }

    public void setRestaurantSnippetType(int restaurantSnippetType) {
        this.restaurantSnippetType = restaurantSnippetType;
    }
}

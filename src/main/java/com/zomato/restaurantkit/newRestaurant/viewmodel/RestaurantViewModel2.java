/*
 * Binds a merchant promo feed item to a feed card. setItem stores a FeedMerchantPromoData and
 * notifies, and then the getters read the promo type, friendly dates, header data, share
 * visibility and separator values, falling back when promo or zPromo is null. Unlike the other
 * feed models it hides the title and returns an empty title string. It also overrides both colours
 * from resources, using z_color_blue for the title and color_white for the subtitle.
 */
package com.zomato.restaurantkit.newRestaurant.viewmodel;

import android.view.View;

import com.application.zomato.district.R;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.restaurantkit.newRestaurant.models.FeedMerchantPromoData;
import com.zomato.restaurantkit.newRestaurant.viewmodel.interfaces.FeedHeaderDataProvider;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;
import com.zomato.ui.android.viewInterface.ViewStateObservable;

public class RestaurantViewModel2 extends RestaurantViewModel implements FeedHeaderDataProvider, ViewStateObservable {

    public interface FeedMerchantPromoHost extends FeedBaseHost, FeedHeaderSnippet.Interaction {
    }

    public FeedMerchantPromoData promo;


    public RestaurantViewModel2(FeedMerchantPromoHost eventHost) {
        super(eventHost);
    }

    @Override
    public final boolean isTitleVisible() {
        return false;
    }

    @Override
    public final FeedHeaderSnippet.Data getFeedHeaderData() {
        return promo == null ? null : promo.feedHeaderSnippetData;
    }

    @Override
    public final int getImageTextCount() {
        // Gives View.VISIBLE only when a promo is set and its share button is enabled. Otherwise
        // it gives View.GONE, so the inherited position includes side padding.
        return promo == null ? View.GONE : promo.showShareButton() ? View.VISIBLE : View.GONE;
    }

    @Override
    public final int getWidthPx() {
        return promo == null ? 0 : promo.getBottomSeperatorType();
    }

    @Override
    public final int getTitleColor() {
        return ResourceUtils.getColor2(R.color.z_color_blue);
    }

    @Override
    public final int getHeightPx() {
        // Yields 0 when the promo asks for a bottom separator, and View.GONE otherwise or when no
        // promo is set.
        return promo == null ? View.GONE : promo.isShowBottomSeparator() ? 0 : View.GONE;
    }

    @Override
    public final String getTitle() {
        return "";
    }

    @Override
    public final boolean isAnimating() {
        // True for any separator type other than 5, so an unset promo, which has type 0, also
        // gives true.
        return getWidthPx() != 5;
    }

    @Override
    public final String getSubtitle() {
        // The subtitle is the promo's type string, or "" when promo or zPromo is missing.
        return promo==null||promo.zPromo == null?"":promo.zPromo.getType();
    }

    @Override
    public final int getSubtitleColorValue() {
        return ResourceUtils.getColor2(R.color.color_white);
    }

    @Override
    public final void setItem(Object item) {
        // Any non-promo object throws ClassCastException. Passing null clears the promo, so the
        // getters fall back after notifyChange.
        promo = (FeedMerchantPromoData) item;
        notifyChange();
    }


    @Override
    public final String getSubtitleText() {
        // Fills start_date_to_end_date with the promo's friendly start and end dates, or returns
        // "" when promo or zPromo is missing.
        return promo == null || promo.zPromo == null ? "" :
                ResourceUtils.getFormattedString(R.string.start_date_to_end_date, promo.zPromo.getFriendlyStartDate(), promo.zPromo.getFriendlyEndDate());
    }

}

/*
 * Binds a special-menu feed item to a feed card. setItem stores a FeedSpecialMenuData and calls
 * notifyChange, and then the getters derive header data, title, subtitle, a date range, share
 * visibility, separator values and per-page bottom texts from it. Each getter handles a null item
 * or a null inner menu by returning a fallback such as null, "", 0, false or View.GONE. The
 * bottom-text methods all read the menu's page list. The position that RestaurantViewModel gives
 * the image text depends on getImageTextCount here.
 */
package com.zomato.restaurantkit.newRestaurant.viewmodel;

import android.view.View;

import com.application.zomato.district.R;
import com.zomato.commons.helpers.ListUtils;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.restaurantkit.newRestaurant.models.FeedSpecialMenuData;
import com.zomato.restaurantkit.newRestaurant.viewmodel.interfaces.BottomTextProvider;
import com.zomato.restaurantkit.newRestaurant.viewmodel.interfaces.FeedHeaderDataProvider;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;
import com.zomato.ui.android.viewInterface.ViewStateObservable;
import com.zomato.zdatakit.restaurantModals.RestaurantMenu;

import java.util.List;

public class FeedViewModel extends RestaurantViewModel implements BottomTextProvider, FeedHeaderDataProvider, ViewStateObservable {

    public interface FeedSpecialMenuHost extends FeedBaseHost, FeedHeaderSnippet.Interaction {
    }

    public FeedSpecialMenuData specialMenu;

    public FeedViewModel(FeedSpecialMenuHost host) {
        super(host);
    }

    @Override
    public final boolean isTitleVisible() {
        return true;
    }

    @Override
    public final FeedHeaderSnippet.Data getFeedHeaderData() {
        return specialMenu == null ? null : specialMenu.feedHeaderSnippetData;
    }

    @Override
    public final int getImageTextCount() {
        // Returns a View visibility constant rather than a count. Since View.VISIBLE is 0, the
        // inherited getImageTextPosition gives side padding only when this returns View.GONE,
        // which happens when no item is set or sharing is off.
        return specialMenu == null ? View.GONE : specialMenu.showShareButton() ? View.VISIBLE : View.GONE;
    }

    @Override
    public final boolean isBottomTextVisible() {
        // The page count is 0 when any link in the chain is null. The bottom text shows only when
        // there are more than five pages: for example, 5 pages gives false and 6 gives true.
        int totalImages = specialMenu == null || specialMenu.zSpecialMenu == null || specialMenu.zSpecialMenu.getMenuPages() == null ? 0 : specialMenu.zSpecialMenu.getMenuPages().size();
        return totalImages > 5;
    }

    @Override
    public final int getWidthPx() {
        // Passes through the item's separator type number, or 0 when no item is set; isAnimating
        // compares this value against 5.
        return specialMenu == null ? 0 : specialMenu.getBottomSeperatorType();
    }

    @Override
    public final boolean isBottomTextEnabled(int position) {
        if (specialMenu == null || specialMenu.zSpecialMenu == null) {
            return false;
        }
        List<RestaurantMenu> menuPages = specialMenu.zSpecialMenu.getMenuPages();
        // Enabled only for positions below the page count; for example, with 3 pages positions 0
        // to 2 give true and 3 gives false.
        return !ListUtils.isNullOrEmpty(menuPages) && menuPages.size() > position;
    }

    @Override
    public final int getHeightPx() {
        // Yields 0 when the item asks for a bottom separator, and View.GONE otherwise, including
        // when no item is set.
        return specialMenu != null && specialMenu.isShowBottomSeparator() ? 0 : View.GONE;
    }

    @Override
    public final String getBottomText() {
        int totalImages = specialMenu == null || specialMenu.zSpecialMenu == null || specialMenu.zSpecialMenu.getMenuPages() == null ? 0 : specialMenu.zSpecialMenu.getMenuPages().size();
        // Uses the same null-safe page count as isBottomTextVisible, so a missing list fills
        // see_all_n with 0.
        return ResourceUtils.getStringWithInt(R.string.see_all_n, totalImages);
    }

    @Override
    public final String getTitle() {
        return specialMenu == null || specialMenu.zSpecialMenu == null ? "" : specialMenu.zSpecialMenu.getText();
    }

    @Override
    public final String getBottomTextAt(int position) {
        // Returns "" for a missing menu, a missing list, a position at or past the list size, or a
        // null page entry; otherwise it returns that page's URL.
        if (specialMenu == null || specialMenu.zSpecialMenu == null || specialMenu.zSpecialMenu.getMenuPages() == null || specialMenu.zSpecialMenu.getMenuPages().size() <= position || specialMenu.zSpecialMenu.getMenuPages().get(position) == null) {
            return "";
        }
        return specialMenu.zSpecialMenu.getMenuPages().get(position).getUrl();

    }

    @Override
    public final boolean isAnimating() {
        // True for every separator type except 5, including the 0 that getWidthPx returns when no
        // item is set.
        return getWidthPx() != 5;
    }

    @Override
    public final String getSubtitle() {
        return specialMenu == null || specialMenu.zSpecialMenu == null ? "" : specialMenu.zSpecialMenu.getType();
    }

    @Override
    public final void setItem(Object item) {
        // The cast throws ClassCastException for any other type, while null passes and makes every
        // getter fall back. notifyChange then makes bound views read the getters again.
        specialMenu = (FeedSpecialMenuData) item;
        notifyChange();
    }


    @Override
    public final String getSubtitleText() {
        // Fills start_date_to_end_date with the menu's friendly start and end dates, or returns ""
        // when the item or its menu is missing.
        return specialMenu == null || specialMenu.zSpecialMenu == null ? "" :
               ResourceUtils.getFormattedString(R.string.start_date_to_end_date, specialMenu.zSpecialMenu.getFriendlyStartDate(), specialMenu.zSpecialMenu.getFriendlyEndDate());
    }

    @Override
    public final void onBottomTextClick(int position) {
    }
}

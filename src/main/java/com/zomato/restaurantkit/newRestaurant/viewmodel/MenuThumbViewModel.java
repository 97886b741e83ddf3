/*
 * Binds menu-thumbnail data to a thumbnail strip. setItem stores a MenuThumbData and notifies, and
 * each bottom-text method reads the URL list through getImageUrls, which returns null until an
 * item is set. A click on a thumbnail is passed as a position to the adapter given at
 * construction.
 */
package com.zomato.restaurantkit.newRestaurant.viewmodel;

import com.application.zomato.district.R;
import com.zomato.commons.helpers.ListUtils;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.restaurantkit.newRestaurant.models.MenuThumbData;
import com.zomato.restaurantkit.newRestaurant.recyclerview.adapters.MenuThumbAdapter;
import com.zomato.restaurantkit.newRestaurant.viewmodel.interfaces.BottomTextProvider;
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel;

import java.util.List;

public class MenuThumbViewModel extends ItemViewModel<Object> implements BottomTextProvider {

    public MenuThumbData menuThumb;
    public final MenuThumbAdapter adapter;

    public MenuThumbViewModel(MenuThumbAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean isBottomTextVisible() {
        // Visible only with more than five image URLs; for example, 6 URLs give true and 5 give
        // false.
        return !ListUtils.isNullOrEmpty(getImageUrls()) && getImageUrls().size() > 5;
    }

    @Override
    public final boolean isBottomTextEnabled(int position) {
        return !ListUtils.isNullOrEmpty(getImageUrls()) && getImageUrls().size() > position;
    }

    @Override
    public final String getBottomText() {
        // Returns "" when there are no URLs, otherwise see_all_n filled with the URL count.
        return ListUtils.isNullOrEmpty(getImageUrls()) ? "" : ResourceUtils.getStringWithInt(R.string.see_all_n, getImageUrls().size());
    }

    @Override
    public final String getBottomTextAt(int position) {
        // Returns the URL at the position, or "" when the list is null, empty or too short for
        // that position.
        return ListUtils.isNullOrEmpty(getImageUrls()) || getImageUrls().size() <= position ? "" : getImageUrls().get(position);
    }

    @Override
    public final void setItem(Object item) {
        menuThumb = (MenuThumbData) item;
        notifyChange();
    }

    public final List<String> getImageUrls() {
        return menuThumb == null ? null : menuThumb.getImageUrls();
    }

    @Override
    public final void onBottomTextClick(int position) {
        // Does nothing unless both the adapter and an item are present. The adapter receives only
        // the clicked position.
        if (adapter != null && menuThumb != null) {
            menuThumb.getMenus();
            menuThumb.getTitles();
            adapter.onThumbClicked(position);
        }
    }
}

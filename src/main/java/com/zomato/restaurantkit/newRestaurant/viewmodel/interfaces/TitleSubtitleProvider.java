/*
 * Observable contract giving a title and subtitle with their colors and title visibility for
 * binding.
 */
package com.zomato.restaurantkit.newRestaurant.viewmodel.interfaces;

import androidx.databinding.Observable;

public interface TitleSubtitleProvider extends Observable {
    String getTitle();
    int getTitleColor();
    boolean isTitleVisible();
    String getSubtitle();
    String getSubtitleText();
    int getSubtitleColorValue();
}

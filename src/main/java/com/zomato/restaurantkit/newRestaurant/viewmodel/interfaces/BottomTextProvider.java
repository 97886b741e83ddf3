/*
 * Observable contract for a row of bottom texts, read whole or per index, with per-index enabled
 * state and clicks.
 */
package com.zomato.restaurantkit.newRestaurant.viewmodel.interfaces;

import androidx.databinding.Observable;

public interface BottomTextProvider extends Observable {
    String getBottomText();
    String getBottomTextAt(int index);
    boolean isBottomTextEnabled(int index);
    boolean isBottomTextVisible();
    void onBottomTextClick(int index);
}

/*
 * Observable source of the data for a feed header snippet, read through data binding when it
 * changes.
 */
package com.zomato.restaurantkit.newRestaurant.viewmodel.interfaces;

import androidx.databinding.Observable;

import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;

public interface FeedHeaderDataProvider extends Observable {
    FeedHeaderSnippet.Data getFeedHeaderData();
}

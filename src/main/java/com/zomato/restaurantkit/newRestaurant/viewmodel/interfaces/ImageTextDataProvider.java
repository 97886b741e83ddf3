package com.zomato.restaurantkit.newRestaurant.viewmodel.interfaces;

import androidx.databinding.Observable;

/**
 * Observable source of image-text data, its item count and the current position for binding.
 */
public interface ImageTextDataProvider extends Observable {
    com.application.zomato.eduikit.imagetext.type22.ActionClickListener getImageTextData();
    int getImageTextCount();
    int getImageTextPosition();
    // Read by the event-action binding: share listener, container attribute, share visibility.
    // No view model of the tree has a share action, so by default none is shown.
    default com.application.zomato.eduikit.imagetext.type22.ActionClickListener getShareClickListener() { return null; }
    default int getContainerAttribute() { return 0; }
    default int getShareSnippetVisibility() { return android.view.View.GONE; }
}

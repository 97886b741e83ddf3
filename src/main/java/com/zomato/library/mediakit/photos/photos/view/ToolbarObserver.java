/*
 * Routes a LiveData change to one of two screens, chosen by the mode fixed at construction. Mode 0
 * refreshes the media preview button's primary text from the view model's current button text, and
 * any other mode shows or hides the restaurant chooser's loader button.
 */
package com.zomato.library.mediakit.photos.photos.view;

import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivity;
import com.zomato.lifecycle.Observer2;
import com.zomato.reviewsFeed.chooserestaurant.ChooseRestaurantActivity;

public final class ToolbarObserver implements Observer2 {
    public final int mode;
    public final ZToolBarActivity activity;

    public ToolbarObserver(ZToolBarActivity zToolBarActivity, int i) {
        this.mode = i;
        this.activity = zToolBarActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The mode must match the activity's real type, because each branch casts the activity and
        // a mismatch throws ClassCastException.
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                MediaPreviewActivity mediaPreviewActivity = (MediaPreviewActivity) this.activity;
                mediaPreviewActivity.binding.button.setButtonPrimaryText(mediaPreviewActivity.viewModel.getButtonText().getValue());
                return;
            default:
                Boolean bool = (Boolean) obj;
                ChooseRestaurantActivity chooseRestaurantActivity = (ChooseRestaurantActivity) this.activity;
                chooseRestaurantActivity.binding.loaderButton.setLoaderVisible(bool);
                return;
        }
    }
}

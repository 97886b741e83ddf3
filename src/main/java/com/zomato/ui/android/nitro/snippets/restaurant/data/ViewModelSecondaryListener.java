/*
 * Click listener that toggles the view model's iconSelected flag and notifies its observers. It
 * then plays a glow on the clicked view through a shared GlowingChoicesAnimator that is created
 * lazily.
 */
package com.zomato.ui.android.nitro.snippets.restaurant.data;

import android.view.View;

import com.zomato.ui.android.animations.GlowingChoicesAnimator;
import com.zomato.ui.android.snippets.feed.FeedHeaderCallback;

public final class ViewModelSecondaryListener implements View.OnClickListener {
    public final RestaurantSnippetViewModel viewModel;

    public ViewModelSecondaryListener(RestaurantSnippetViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        RestaurantSnippetViewModel viewModel = this.viewModel;
        viewModel.iconSelected = !viewModel.iconSelected;
        viewModel.notifyPropertyChanged(245);
        // Created on the first click and reused by later clicks.
        if (GlowingChoicesAnimator.sharedInstance == null) {
            GlowingChoicesAnimator.sharedInstance = new GlowingChoicesAnimator(null);
        }
        GlowingChoicesAnimator.sharedInstance.startGlow(view);
        ((FeedHeaderCallback) viewModel.wishlistClickListener).owner.getClass();

    }
}

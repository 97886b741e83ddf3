/*
 * Click listener that forwards each click to the view model's photosClickListener; the listener is
 * read at click time, so a later reassignment takes effect.
 */
package com.zomato.ui.android.nitro.snippets.restaurant.data;

import android.view.View;

public final class ViewModelActionListener implements View.OnClickListener {
    public final RestaurantSnippetViewModel viewModel;

    public ViewModelActionListener(RestaurantSnippetViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        viewModel.photosClickListener.onClick(view);
    }
}

package com.zomato.restaurantkit.newRestaurant.viewmodel;

import androidx.viewpager.widget.ViewPager;

public final class PhotoItemViewModel implements ViewPager.i_2 {
	public final PhotoCarouselItemViewModel viewModel;

	public PhotoItemViewModel(PhotoCarouselItemViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final void a(float positionOffset, int position, int positionOffsetPixels) {
	}

	@Override
	public final void b(int position) {
	}

	@Override
	public final void c(int state) {
		viewModel.trackPhotoImpression(state);
		viewModel.currentIndex = state;

		// The impression and index are recorded even without an adapter. Only the navigation
		// update and property change need one.
		if (viewModel.adapter != null) {
			viewModel.updateNavigation(state);
			viewModel.notifyPropertyChanged(64);
		}
	}
}

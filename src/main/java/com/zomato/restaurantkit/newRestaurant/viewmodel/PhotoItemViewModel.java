/*
 * Relays ViewPager page selections to a PhotoCarouselItemViewModel; scroll and scroll-state
 * callbacks are ignored.
 */
package com.zomato.restaurantkit.newRestaurant.viewmodel;

import androidx.viewpager.widget.ViewPager;

public final class PhotoItemViewModel implements ViewPager.OnPageChangeListener {
	public final PhotoCarouselItemViewModel viewModel;

	public PhotoItemViewModel(PhotoCarouselItemViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
	}

	@Override
	public final void onPageSelected(int position) {
		// Each selection records an impression and stores currentIndex. The navigation update and
		// property notification run only when the carousel has an adapter, and navigation is
		// updated before the change is announced.
		viewModel.trackPhotoImpression(position);
		viewModel.currentIndex = position;

		if (viewModel.adapter != null) {
			viewModel.updateNavigation(position);
			viewModel.notifyPropertyChanged(64);
		}
	}
}

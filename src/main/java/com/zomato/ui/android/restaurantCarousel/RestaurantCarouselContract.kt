package com.zomato.ui.android.restaurantCarousel

import com.zomato.restaurantkit.newRestaurant.adapters.PhotoCarouselAdapter
import com.zomato.restaurantkit.newRestaurant.viewmodel.PhotoItemViewModel

/**
 * What the restaurant photo carousel shows and does, as its view model offers it to the layout:
 * the header and footer texts, the gallery button, the pager's adapter and sizes, and the
 * loading, empty and retry states.
 */
interface RestaurantCarouselContract {
    fun getTitleText(): String?
    fun getFooterText(): String?
    fun isGrouped(): Boolean
    fun getPaddingValue(): Int
    fun openPhotoViewer(position: Int)
    fun getGalleryButtonText(): String?
    fun getBadgeVisibility(): Int?
    fun isGalleryEnabled(): Boolean
    fun getContainerVisibility(): Int
    fun getCornerRadiusValue(): Int
    fun getSubtitleText(): String?
    fun getSubtitleVisibility(): Int
    fun getTitleVisibility(): Int
    fun getButtonTextColor(): Int
    fun getSubtitleColor(): Int
    fun getHeaderImageUrl(): String?
    fun getImageUrl(): String?
    fun getBackgroundColor(): Int
    fun getTitleTextColor(): Int
    fun getAspectRatio(): Float
    fun getAdapter(): PhotoCarouselAdapter?
    fun getScrollDirection(): Int
    fun getTotalCount(): Int
    fun getHeaderTitle(): String?
    fun isVisible(): Boolean
    fun isLoadingState(): Boolean
    fun hideLoading()
    fun showLoading()
    fun getMaxWidth(): Int
    fun getBrandName(): String?
    fun onEmptyClick()
    fun onRetryClick()
    fun getLabel(): String?
    fun createItemViewModel(): PhotoItemViewModel
}

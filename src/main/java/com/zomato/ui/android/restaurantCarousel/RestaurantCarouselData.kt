package com.zomato.ui.android.restaurantCarousel

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.zdatakit.restaurantModals.FakeReviewsHeaderBanner

/** One restaurant photo carousel: its pages, how they play and page, and its header and footer. */
open class RestaurantCarouselData {
    @JvmField var entities: List<CarouselViewEntity>? = null
    @JvmField var photoCount: Int = 0
    @JvmField var totalCount: Int = 0
    @JvmField var resId: Int = 0
    @JvmField var source: String? = null
    @JvmField var autoPlayVideo: Boolean = false
    @JvmField var loopVideo: Boolean = false
    @JvmField var muteVideo: Boolean = false
    // Tracking extras handed on to the pager adapter.
    @JvmField var extras: HashMap<String, String>? = null
    @JvmField var brandData: BrandDataHolder? = null
    @JvmField var fallbackImageUrl: String? = null
    @JvmField var headerBanner: FakeReviewsHeaderBanner? = null
    @JvmField var imageUrl: String? = null
    @JvmField var isGrouped: Boolean = true
    @JvmField var isSingleItem: Boolean = false
    @JvmField var showBadge: Boolean = false
    @JvmField var scrollPosition: Int = 0
    @JvmField var title: TextData? = null
    @JvmField var subtitle: TextData? = null
}

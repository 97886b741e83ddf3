package com.zomato.ui.android.restaurantCarousel

/** How a restaurant's photo carousel opens the photo viewer: for which restaurant and from where. */
open class CarouselConfig(
    @JvmField var restaurantId: Int = 0,
    @JvmField var restaurantName: String? = null,
    @JvmField var source: String? = null,
    @JvmField var totalPhotoCount: Int = 0,
    @JvmField var disablePhotoClick: Boolean = false,
)

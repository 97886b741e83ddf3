package com.zomato.ui.android.restaurantCarousel

/** The screen that handles what a photo carousel's pages ask for. */
interface CarouselActionHandler

package com.zomato.ui.android.restaurantCarousel

/** The screen that hosts a restaurant photo carousel; the carousel's view model is built with it. */
interface RestaurantCarouselListener

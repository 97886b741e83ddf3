package com.zomato.zdatakit.restaurantModals

import java.io.Serializable

/**
 * The banner a restaurant's photo carousel shows above its pages when the restaurant was flagged
 * for fake reviews. The carousel data and the carousel item view model only carry it through;
 * nothing reads its contents yet.
 */
open class FakeReviewsHeaderBanner : Serializable

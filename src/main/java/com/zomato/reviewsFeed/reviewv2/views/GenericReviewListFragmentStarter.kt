/*
 * Carries the list screen's options, serializable so they travel in fragment arguments.
 */
package com.zomato.reviewsFeed.reviewv2.views

import java.io.Serializable

data class GenericReviewListFragmentStarter(
    val extraParams : HashMap<String,String> ,
    val overlayDefaultSizeType: Int = 5,
    val emptyDataErrorString : String = "3"):  Serializable

/*
 * Wraps a NetworkVideoData as a recycler row with view type 1004 for the video controls base
 * class. It reports screen type 2 and exposes resId and itemIndex as strings.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.editorialreview.models

import com.zomato.android.zcommons.recyclerview.RecyclerMvvmContract
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.video.data.VideoSelectiveControlsType1Data

class EditorialReviewVideo(val videoData: NetworkVideoData, private var resId: Int) :
    VideoSelectiveControlsType1Data(videoData), RecyclerMvvmContract {

    override fun getType() = 1004

    override fun getVideoScreenType() = 2

    override fun getVideoResID() = resId.toString()

    /**
     * A null URL becomes an empty string rather than null.
     */
    override fun getVideoUrl() = videoData.url ?: ""

    override fun getVideoItemIndex() = itemIndex.toString()

    override fun setResId(resId: Int) {
        this.resId = resId
    }

    override fun getResId() = resId
}

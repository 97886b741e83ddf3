/*
 * Counts parallax image loads for a Type8 story fragment and acts only when the loaded and failed
 * counts together equal the number of parallax images. If at least one image loaded, the content
 * is shown. If every image failed, a retry view replaces the images, progress, bottom button and
 * top image.
 */
package com.zomato.android.zcommons.zStories

import android.graphics.Bitmap
import android.view.View
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.zimageloader.ZImageLoader
import kotlin.jvm.internal.Ref

/**
 * Ref.IntRef lets several callbacks share and increment the same pair of counters.
 */
class ParallaxImageLoadCallback(val failedCount: Ref.IntRef, val loadedCount: Ref.IntRef, val fragment: ZStoryFragmentType8): ZImageLoader.LoadCallback {
    override fun onStart() {}

    override fun onResourceReady(view: View?, bitmap: Bitmap?) {
        loadedCount.element++
        if ((fragment.storyData?.parallaxImage?.size ?: 0) == failedCount.element + loadedCount.element) {
            ZStoryFragmentType8.showContent(fragment)
        }
    }

    override fun onFailure(exception: Exception?, dataSource: List<*>?) {
        failedCount.element++
        // Act only once every parallax image has either loaded or failed
        if ((fragment.storyData?.parallaxImage?.size ?: 0) == failedCount.element + loadedCount.element) {
            if (loadedCount.element == 0) {
                fragment.imageContainer?.visibility = View.GONE
                fragment.progressBar?.visibility = View.GONE
                fragment.retryContainer?.visibility = View.VISIBLE
                fragment.bottomButton?.visibility = View.GONE
                fragment.topImage?.visibility = View.GONE
                fragment.errorText?.text = ResourceUtils.l(R.string.oops_something_went_wrong)
                // Retry rebuilds the story (bindViews clears and reloads the layers).
                fragment.retryButton?.setOnClickListener { fragment.bindViews() }
            } else {
                ZStoryFragmentType8.showContent(fragment)
            }
        }
    }

}

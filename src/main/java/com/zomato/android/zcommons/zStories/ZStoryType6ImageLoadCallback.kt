/*
 * Collects the outcome of every parallax image load of a type 6 story through two counters shared
 * by all callbacks. Each callback bumps its own counter; once loaded plus failed equals the image
 * count, the last callback decides. Any success shows the content, and all failures show the retry
 * screen. With no storyData or no parallax images, the count is 0 and never matches.
 */
package com.zomato.android.zcommons.zStories

import android.graphics.Bitmap
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type1.ClickDispatcher
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.zimageloader.ZImageLoader
import kotlin.jvm.internal.Ref

class ZStoryType6ImageLoadCallback(private val failedCount: Ref.IntRef, private val loadedCount: Ref.IntRef, private val fragment: ZStoryFragmentType6) : ZImageLoader.ImageLoadCallback {
    override fun onStart() {
    }

    override fun onResourceReady(view: View?, bitmap: Bitmap?) {
        // The counters are shared Ref.IntRef objects, so increments from every image's callback
        // add up here.
        loadedCount.element++
        fragment.run {
            // With 3 images, 1 failure and this callback being the second load, 1 + 2 == 3, so the
            // content is shown.
            if ((storyData?.parallaxImage?.size
                    ?: 0) == failedCount.element + loadedCount.element
            ) {
                ZStoryFragmentType6.showContent(this)
            }
        }

    }

    override fun onFailure(e: Exception?, errors: List<*>?) {
        failedCount.element++
        fragment.run {
            if ((storyData?.parallaxImage?.size
                    ?: 0) == (loadedCount.element) + failedCount.element
            ) {
                // Runs only when no image loaded, e.g. 3 images with 3 failures and 0 loads. It
                // hides the content, button and top image and shows the error text with a retry
                // button.
                if (loadedCount.element == 0) {
                    imageContainer?.visibility = View.GONE
                    progressBar?.visibility = View.GONE
                    retryContainer?.visibility = View.VISIBLE
                    bottomButton?.visibility = View.GONE
                    topImage?.visibility = View.GONE
                    errorText?.setText(ResourceUtils.getString(R.string.oops_something_went_wrong))
                    // The retry click is handed to ClickDispatcher with this fragment and the
                    // value 5.
                    retryButton?.setOnClickListener(ClickDispatcher(fragment, 5))
                } else {
                    ZStoryFragmentType6.showContent(this)
                }
            }
        }

    }
}

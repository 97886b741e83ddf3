/*
 * Acts as a timer callback for the fragment's bottom banner: once the transition time is reached,
 * it rebuilds the banner's display data from the stored banner response and pushes it to the
 * banner view.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.chatcorekit.network.response.CustomBottomBannerData
import com.zomato.chatsdk.chatuikit.snippets.CustomBottomBannerSnippet
import com.zomato.chatsdk.curator.BubbleDataFactory

class CustomBottomBannerListener(private val chatFragment:ChatMainWindowFragment,private val bannerData:CustomBottomBannerData): CustomBottomBannerSnippet.TimerCallback {
    override fun onTransitionTimeReached() {
        // BubbleDataFactory.create is called with true here. Nothing happens if the fragment has
        // no banner view at that moment.
        chatFragment.customBottomBanner?.setData(BubbleDataFactory.create(bannerData,true))
    }
}

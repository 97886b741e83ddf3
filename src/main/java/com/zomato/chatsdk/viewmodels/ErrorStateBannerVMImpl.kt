/*
 * Keeps error banners keyed by an Int but exposes one at a time: after each add or remove, the
 * banner with the highest key is posted to bannerLiveData. Adding a key that is already present
 * replaces its banner. Each change sends a tracking event with the keys held before it and the
 * count after. updateRetryBanner builds a retry banner from string resources and adds or removes
 * it by key.
 */
package com.zomato.chatsdk.viewmodels

import androidx.lifecycle.MutableLiveData
import com.application.zomato.district.R
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.data.ErrorStateBannerData
import com.zomato.chatsdk.curator.ButtonDataFactory
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.utils.ChatColors
import com.zomato.ui.atomiclib.data.text.TextData

class ErrorStateBannerVMImpl {
    val bannerLiveData = MutableLiveData<ErrorStateBannerData?>()
    private val banners = HashMap<Int, ErrorStateBannerData>()

    // The banners shown now, by key, for screens that check one before changing it
    val bannerMap: Map<Int, ErrorStateBannerData>
        get() = banners

    fun addBanner(errorStateBannerData: ErrorStateBannerData?) {
        errorStateBannerData?.let {
            // Copied before the change so the event can report the earlier key set.
            val beforeState = HashMap<Int, ErrorStateBannerData>().apply {
                putAll(banners)
            }
            banners[it.key] = it
            val latestBanner = getLatestBanner()
            // postValue lets this run from any thread; if several values are posted before the
            // main thread reads them, only the last is delivered.
            bannerLiveData.postValue(latestBanner)
            ChatTracker.trackEvent(
                "ERROR_STATE_BANNER_SHOWN",
                map = mapOf(
                    Pair("beforeState", beforeState.keys.toString()),
                    Pair("ADDED_BANNER", it.key.toString()),
                    Pair("bannerCount", banners.size.toString()),
                    Pair("ERROR_STATE_BANNER_RETRY_ENABLED", (latestBanner?.rightButtonData != null).toString())
                )
            )
        }
    }

    private fun getLatestBanner(): ErrorStateBannerData? {
        var data: ErrorStateBannerData? = null
        for (banner in banners) {
            // The highest key wins, so keys act as priorities; the search starts from 0, so a
            // banner with a key of 0 or below is never chosen, and with none left null is posted.
            if (banner.value.key > (data?.key ?: 0)) {
                data = banner.value
            }
        }
        return data
    }

    fun removeBanner(key: Int) {
        // Removing an absent key posts nothing and sends no event.
        if (banners.containsKey(key).not()) return
        val beforeState = HashMap<Int, ErrorStateBannerData>().apply {
            putAll(banners)
        }
        banners.remove(key)
        bannerLiveData.postValue(getLatestBanner())
        ChatTracker.trackEvent(
            "ERROR_STATE_BANNER_REMOVED",
            map = mapOf(
                Pair("beforeState", beforeState.keys.toString()),
                Pair("REMOVED_BANNER", key.toString()),
                Pair("bannerCount", banners.size.toString())
            )
        )
    }

    fun updateRetryBanner(key: Int, showRetryBanner: Boolean) {
        if (showRetryBanner) {
            addBanner(
                ErrorStateBannerData(
                    key,
                    TextData(
                        ChatSdk.getContext().resources.getString(R.string.chat_sdk_retry_toast),
                        ChatColors.getTextColor()
                    ),
                    null,
                    ButtonDataFactory.createRetryButton(
                        ChatSdk.getContext().resources.getString(R.string.chat_sdk_try_again)
                    ),
                    ChatColors.getBackgroundColor()
                )
            )
        } else {
            removeBanner(key)
        }
    }
}

/*
 * Declares typed feature flags backed by ZomatoFeatureDelegate, where each property is read
 * through a delegate object that the delegate builds from a string key and a literal fallback. The
 * keys are kept as constants in the companion so other code can name the same flags.
 * FeatureBlockerKt reads the soft notification blocker threshold from here, and FeatureProviderKt
 * passes delegate.flags to the remote config helper, so the delegate instance is shared state
 * between this class and those providers.
 */
package com.application.zomato.gooutandroid.features

import com.zomato.feature.ZomatoFeatureDelegate
import javax.inject.Inject
import javax.inject.Named

/**
 * delegate is public because FeatureProviderKt reads its flags map directly.
 */
class FeatureFlags @Inject constructor(
    val delegate: ZomatoFeatureDelegate,
    @Named("isBeta") isBeta: Boolean,
    @Named("isDebug") isDebug: Boolean,
    @Named("isInternal") isInternal: Boolean,
) {
    /**
     * Long flags take a numeric fallback, such as 5 here, and Boolean flags take false throughout
     * this class.
     */
    val maxVideoSizeLimit: Long by delegate.LongFlag(KEY_MAX_VIDEO_SIZE_LIMIT_IN_MB, 5)
    val shouldKillLoginWithZ: Boolean by delegate.BooleanFlag(KEY_SHOULD_KILL_LOGIN_WITH_Z, false)
    val shouldKillLoginConsent: Boolean by delegate.BooleanFlag(KEY_SHOULD_KILL_LOGIN_CONSENT, false)
    val shouldKillImageLoadingViaAppForWebView: Boolean by delegate.BooleanFlag(KEY_SHOULD_KILL_GLIDE_IMAGE_LOADING_FOR_WEBVIEW, false)
    /**
     * The property is a Long, so callers that need an Int count must convert it themselves.
     */
    val maxExoPlayerPoolCount: Long by delegate.LongFlag(KEY_MAX_EXOPLAYER_POOL_COUNT, 3)
    val appRatingRedirectedResetIntervalInDays: Long by delegate.LongFlag(KEY_APP_RATING_REDIRECTED_RESET_INTERVAL_IN_DAYS, 15)
    val appRatingPopupShownResetIntervalInDays: Long by delegate.LongFlag(KEY_APP_RATING_POPUP_SHOWN_RESET_INTERVAL_IN_DAYS, 15)
    val shouldKillRive: Boolean by delegate.BooleanFlag(KEY_SHOULD_KILL_RIVE, false)
    /**
     * This flag sits under its own key, apart from should_kill_rive, so each can be switched on
     * its own.
     */
    val shouldKillRiveForAndroid15: Boolean by delegate.BooleanFlag(KEY_SHOULD_KILL_RIVE_FOR_ANDROID_15, false)
    val riveMaxMemoryCacheSize: Long by delegate.LongFlag(KEY_RIVE_MAX_MEMORY_CACHE_SIZE, 10)
    val riveMaxDiskCacheSizeInMB: Long by delegate.LongFlag(KEY_RIVE_MAX_DISK_CACHE_SIZE_IN_MB, 20)
    /**
     * FeatureBlockerKt converts this value to Int for NotificationBlockerHelper.
     */
    val daysDifferenceForSoftNotificationBlocker: Long by delegate.LongFlag(KEY_NOTIFICATION_SOFT_BLOCKER_SHEET_DAYS_DIFFERENCE, 15)

    /**
     * These strings are the names the flags are looked up under, so editing one makes its property
     * read a different remote key.
     */
    companion object {
        const val KEY_MAX_VIDEO_SIZE_LIMIT_IN_MB = "max_video_size_limit_in_mb"
        const val KEY_SHOULD_KILL_LOGIN_WITH_Z = "should_kill_login_with_z"
        const val KEY_SHOULD_KILL_LOGIN_CONSENT = "should_kill_login_consent"
        const val KEY_SHOULD_KILL_GLIDE_IMAGE_LOADING_FOR_WEBVIEW = "should_kill_glide_image_loading_for_webview"
        const val KEY_MAX_EXOPLAYER_POOL_COUNT = "max_exo_player_pool_count"
        const val KEY_APP_RATING_REDIRECTED_RESET_INTERVAL_IN_DAYS = "app_rating_redirected_reset_interval_in_days"
        const val KEY_APP_RATING_POPUP_SHOWN_RESET_INTERVAL_IN_DAYS = "app_rating_popup_shown_reset_interval_in_days"
        const val KEY_SHOULD_KILL_RIVE = "should_kill_rive"
        const val KEY_SHOULD_KILL_RIVE_FOR_ANDROID_15 = "should_kill_rive_for_android_15"
        const val KEY_RIVE_MAX_MEMORY_CACHE_SIZE = "rive_max_memory_cache_size"
        const val KEY_RIVE_MAX_DISK_CACHE_SIZE_IN_MB = "rive_max_disk_cache_size_in_mb"
        const val KEY_NOTIFICATION_SOFT_BLOCKER_SHEET_DAYS_DIFFERENCE = "notification_soft_blocker_sheet_days_difference"
    }

}

/*
 * Supplies a NotificationBlockerHelper wrapped in a Kotlin lazy, so the FeatureFlags instance is
 * fetched at get() time but its day threshold is only read when the lazy value is first accessed.
 */
package com.application.zomato.gooutandroid.features

import com.application.edition.commons.notification.NotificationBlockerHelper
import javax.inject.Provider

/**
 * Provides a lazily created NotificationBlockerHelper.
 */
class FeatureBlockerKt(
    private val module: ConfigModule,
    private val zomatoFeaturesProvider: Provider<FeatureFlags>,
) : Provider<Lazy<NotificationBlockerHelper>> {
    override fun get() = provideNotificationBlockerHelper(
        module, zomatoFeaturesProvider.get(),
    )

    companion object {
        @JvmStatic
        fun provideNotificationBlockerHelper(
            module: ConfigModule,
            districtFeatures: FeatureFlags,
        ) = lazy {
            // toInt() narrows the Long flag, so the value of 15 used when nothing else is set
            // passes 15.
            NotificationBlockerHelper(districtFeatures.daysDifferenceForSoftNotificationBlocker.toInt())
        }
    }
}

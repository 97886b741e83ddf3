/*
 * Builds a FirebaseRemoteConfigHelper from the XML default_remote_config resource and one
 * name/value pair for each flag in the FeatureFlags delegate's map. get() resolves FeatureFlags
 * and Context from their providers on each call, so every call builds a new helper.
 */
package com.application.zomato.gooutandroid.features

import android.content.Context
import com.application.zomato.district.R
import com.zomato.feature.FirebaseRemoteConfigHelper
import com.zomato.feature.FlagNameValue
import javax.inject.Provider

/**
 * Provides the remote config helper, seeded with every registered feature flag.
 */
class FeatureProviderKt(
    private val module: ConfigModule,
    private val zomatoFeaturesProvider: Provider<FeatureFlags>,
    private val contextProvider: Provider<Context>,
) : Provider<FirebaseRemoteConfigHelper> {
    override fun get() = provideFirebaseRemoteConfigHelper(
        module, zomatoFeaturesProvider.get(), contextProvider.get(),
    )

    companion object {
        @JvmStatic
        fun provideFirebaseRemoteConfigHelper(
            module: ConfigModule,
            zomatoFeatures: FeatureFlags,
            context: Context,
        ) = FirebaseRemoteConfigHelper(
            R.xml.default_remote_config,
            zomatoFeatures
                .delegate
                .flags
                .values
                .map { flag ->
                    FlagNameValue(flag.name, "${flag.value}")
                },
            context,
            false,
            false,
        )
    }
}

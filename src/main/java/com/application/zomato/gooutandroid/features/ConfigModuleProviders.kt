/*
 * Two top-level functions hand a ConfigModule and the feature flags (plus a Context for remote
 * config) to the FeatureProviderKt and FeatureBlockerKt providers and return what they build.
 */
package com.application.zomato.gooutandroid.features

import android.content.Context
import com.application.edition.commons.notification.NotificationBlockerHelper
import com.zomato.feature.FirebaseRemoteConfigHelper

// The singleton component's calls into ConfigModule's bindings.

fun provideRemoteConfigHelper(
    module: ConfigModule,
    featureFlags: FeatureFlags,
    context: Context,
): FirebaseRemoteConfigHelper = FeatureProviderKt.provideFirebaseRemoteConfigHelper(module, featureFlags, context)

/**
 * The blocker comes back wrapped in a Kotlin Lazy, so callers read its value to reach the helper.
 */
fun createNotificationBlocker(
    module: ConfigModule,
    featureFlags: FeatureFlags,
): Lazy<NotificationBlockerHelper> = FeatureBlockerKt.provideNotificationBlockerHelper(module, featureFlags)

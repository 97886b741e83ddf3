package com.application.zomato.gooutandroid.features

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The feature configuration bindings: the remote config helper (FeatureProviderKt) and the
 * notification blocker (FeatureBlockerKt). Those providers hold the logic and take this module only
 * as their owner, so it carries no state.
 */
@Module
@InstallIn(SingletonComponent::class)
class ConfigModule

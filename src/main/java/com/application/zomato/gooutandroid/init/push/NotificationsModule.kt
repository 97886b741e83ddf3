package com.application.zomato.gooutandroid.init.push

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The notification kit bindings: the app name, EditionNotificationHelper, the channel manager and
 * provider, and the device registration call that make up EditionNotificationKit. The singleton
 * component builds them itself (bindings 4 to 9), so the module carries no state.
 */
@Module
@InstallIn(SingletonComponent::class)
class NotificationsModule

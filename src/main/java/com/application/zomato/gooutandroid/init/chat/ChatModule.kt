package com.application.zomato.gooutandroid.init.chat

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The support chat bindings: OneSupportCommunicatorImpl, which the singleton component builds
 * itself (binding 13) and hands to the app lazily. The module carries no state.
 */
@Module
@InstallIn(SingletonComponent::class)
class ChatModule

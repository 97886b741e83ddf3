package com.application.zomato.gooutandroid.init.chat

import javax.inject.Inject

/**
 * The app's side of the support chat, bound in the singleton graph and handed to [ChatSdkInitImpl]
 * lazily, so it is built only when chat first needs it.
 */
class OneSupportCommunicatorImpl @Inject constructor()

/*
 * Empty base ViewModel with no members of its own.
 */
package com.zomato.chatsdk.baseClasses

import androidx.lifecycle.ViewModel

abstract class BaseChatSDKViewModel  : ViewModel() {
}

/*
 * Holds one process-wide, lazily created list of CommonsEventMarker callbacks.
 */
package com.zomato.android.zcommons.baseinterface

import java.util.concurrent.CopyOnWriteArrayList

class UserLoggedInCallbacks {
  @JvmField
  val callbacks = CopyOnWriteArrayList<CommonsEventMarker>()

  fun addUserLoggedInCallback(userLoggedInCallBack: CommonsEventMarker) {
    // Skips a callback already in the list by equals, so adding twice keeps one entry.
    if (!callbacks.contains(userLoggedInCallBack)) {
      callbacks.add(userLoggedInCallBack)
    }
  }

  companion object {
    private var instance: UserLoggedInCallbacks? = null
    fun getInstance(): UserLoggedInCallbacks {
      if (instance == null) {
        // The second null check under the class lock stops two racing first callers from both
        // creating an instance.
        synchronized(UserLoggedInCallbacks::class) {
          if (instance == null) {
            instance = UserLoggedInCallbacks()
          }
        }
      }
      return instance!!
    }
  }
}

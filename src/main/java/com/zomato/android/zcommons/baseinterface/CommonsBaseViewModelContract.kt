package com.zomato.android.zcommons.baseinterface

/**
 * Receives the commons kit tag.
 */
interface CommonsBaseViewModelContract {
  /**
   * The tag is non-null, so callers must always pass a String.
   */
  fun setCommonsKitTag(tag: String)
}

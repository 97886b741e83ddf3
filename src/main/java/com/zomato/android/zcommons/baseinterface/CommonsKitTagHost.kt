package com.zomato.android.zcommons.baseinterface

/**
 * Gives access to the [CommonsBaseViewModelContract] that receives the commons kit tag.
 */
interface CommonsKitTagHost {
  /**
   * Typed as the whole contract, so callers reach setCommonsKitTag through this property.
   */
  val tagSetter: CommonsBaseViewModelContract?

}

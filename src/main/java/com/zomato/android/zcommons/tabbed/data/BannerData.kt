package com.zomato.android.zcommons.tabbed.data

import java.io.Serializable

/**
 * Base of the banners a tabbed home shows over its content (the curtain is one). Serializable so a
 * banner can travel in a Bundle with the tab's state.
 */
open class BannerData : Serializable

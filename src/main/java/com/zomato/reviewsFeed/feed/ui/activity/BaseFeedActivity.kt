/*
 * Shared base for feed screens, holding list-type constants that FeedPeopleActivity uses to pick
 * its title.
 */
package com.zomato.reviewsFeed.feed.ui.activity

import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivity
import com.zomato.android.zcommons.baseinterface.BaseCommonsMarker

/**
 * Base activity for all Feed Screens
 */
open class BaseFeedActivity : ZToolBarActivity(), BaseCommonsMarker {
    companion object {
        const val TYPE_FOODIES_TO_FOLLOW = 2
        const val TYPE_POST_LIKES = 3
    }
}

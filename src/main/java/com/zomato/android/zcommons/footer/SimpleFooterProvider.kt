package com.zomato.android.zcommons.footer

/**
 * A list footer that stays on screen while more pages can still be loaded, and goes away once the
 * last page is in. Subclasses say whether there is more, under either name.
 */
open class SimpleFooterProvider : FooterProviderType2() {

    open fun hasMoreData(): Boolean = hasMore()

    open fun hasMore(): Boolean = false

    override fun shouldShowFooter(): Boolean = hasMoreData()
}

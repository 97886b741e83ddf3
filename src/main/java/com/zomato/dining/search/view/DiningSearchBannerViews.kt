package com.zomato.dining.search.view

import android.view.View
import com.application.zomato.district.R
import com.zomato.ui.lib.organisms.snippets.headers.GenericHeaderSnippet
import com.zomato.ui.lib.snippets.SnippetResponseData

// The search page's banner header, as BannerSnippetDataObserver binds it: the generic header at the
// top of the page, inside banner_container next to its loading shimmer.

val DiningSearchV14Fragment.bannerHeaderSnippet: GenericHeaderSnippet?
    get() = bannerGenericHeaderSnippet

val DiningSearchV14Fragment.bannerContainer: View?
    get() = view?.findViewById(R.id.banner_container)

val DiningSearchV14Fragment.bannerShimmer: View?
    get() = view?.findViewById(R.id.banner_shimmer)

// The header is drawn under the status bar, so it is inset by the window's top inset.
val DiningSearchV14Fragment.headerInsetHeight: Int
    get() = statusBarHeight

// The banner last bound: the header keeps it (setHeaderData), so storing it again adds nothing.
var DiningSearchV14Fragment.bannerSnippetData: SnippetResponseData?
    get() = bannerHeaderSnippet?.currentData
    set(value) = Unit

/** Pads the header's top by [height], the inset of the bar it is drawn under. */
fun GenericHeaderSnippet.setInsetHeight(height: Int) {
    setPadding(paddingLeft, height, paddingRight, paddingBottom)
}

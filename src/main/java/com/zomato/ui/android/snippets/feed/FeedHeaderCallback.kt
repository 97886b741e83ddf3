package com.zomato.ui.android.snippets.feed

import com.zomato.ui.android.nitro.snippets.restaurant.data.RestaurantSnippetViewModel

/** The wishlist listener of a feed header's restaurant snippet; owner is the screen it reports to. */
class FeedHeaderCallback(@JvmField val owner: Any) : RestaurantSnippetViewModel.WishlistClickListener

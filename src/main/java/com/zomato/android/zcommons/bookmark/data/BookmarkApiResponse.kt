package com.zomato.android.zcommons.bookmark.data

import java.io.Serializable

/** Base of the bookmark endpoints' response bodies, which Gson fills per endpoint subclass. */
open class BookmarkApiResponse : Serializable

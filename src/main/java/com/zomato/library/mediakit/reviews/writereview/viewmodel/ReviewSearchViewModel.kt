package com.zomato.library.mediakit.reviews.writereview.viewmodel

/**
 * The review text input binds the tag search model under this name: the same query and
 * suggestions state as ReviewTagViewModel.
 */
typealias ReviewSearchViewModel = ReviewTagViewModel

package com.jalmevel.dining.reviews.ui

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

// The feedback page's providers and observers reach its list adapter under this name.
val DTFeedbackFragment.adapter: UniversalAdapter get() = getAdapter()

package com.jalmevel.dining.reviews.ui

// The feedback page sets its rating bar's listener under this name.
typealias FeedbackRatingChangeListener = RatingBarListener

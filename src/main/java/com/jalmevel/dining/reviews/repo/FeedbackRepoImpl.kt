package com.jalmevel.dining.reviews.repo

// The feedback screen and the photo upload helpers name the repository FeedbackRepoImpl; it is
// DTFeedbackRepoImpl.
typealias FeedbackRepoImpl = DTFeedbackRepoImpl

package com.zomato.reviewsFeed.reviewv2.repo

// The user reviews page loads through the review list's repository.
typealias UserReviewsRepo = ReviewRepo

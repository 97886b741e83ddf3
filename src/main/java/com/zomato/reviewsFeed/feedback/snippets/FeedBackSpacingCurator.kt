package com.zomato.reviewsFeed.feedback.snippets

/**
 * The spacing helper the feedback curator keeps alongside it. The curator builds each snippet's
 * spacing itself (createSpacingConfiguration), so no caller asks this class for anything yet.
 */
class FeedBackSpacingCurator

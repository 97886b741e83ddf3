package com.zomato.reviewsFeed.feed.snippets.models

import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder

/**
 * The reviewer row at the top of a review post: the person card, with the offset and corner radii
 * that curation copies from the snippet's config.
 */
class FeedSnippetType3Data : FeedPersonSnippetData(), CornerRadiusHolder {
    override var shouldAddOffset: Boolean? = null
    override var topRadius: Float? = null
    override var bottomRadius: Float? = null
}

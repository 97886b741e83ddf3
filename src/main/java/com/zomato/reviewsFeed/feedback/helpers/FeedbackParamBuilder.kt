/*
 * Turns the feedback screen's flat snippet list into the request body. buildRequestItems walks the
 * list once and emits one FeedbackParamBody per rating, tag group and top-level rated item. For
 * each PO section it scans ahead and nests that section's sub-sections, inputs and media under it.
 * The companion helpers do the per-item work: createParamBody reads a post id and the chosen
 * rating, createParamData pairs a value with postback params, and addIfHasContent drops bodies
 * that have neither data nor children. findValidation walks the same sub-section blocks with the
 * same helpers to decide which validation, if any, applies.
 */
package com.zomato.reviewsFeed.feedback.helpers

import com.library.zomato.commonskit.EditionServices
import com.zomato.android.zmediakit.feedbackMediaSnippet.FeedbackMediaSnippetData
import com.zomato.reviewsFeed.feedback.data.FeedbackMediaItem
import com.zomato.reviewsFeed.feedback.data.FeedbackPOSubSection
import com.zomato.reviewsFeed.feedback.data.FeedbackPostItem
import com.zomato.reviewsFeed.feedback.data.FeedbackRateableItem
import com.zomato.reviewsFeed.feedback.data.FeedbackRatingItem
import com.zomato.reviewsFeed.feedback.data.FeedbackValidation
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackItemRateSnippetData
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackPOSectionSnippetData
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackRatingSnippetData
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackReviewInputSnippetData
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackReviewInputV2SnippetData
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackReviewTagsSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackInitModel

open class FeedbackParamBuilder {

    var paramMap: HashMap<String, Any>? = null

    /**
     * Sends the ids of photos in the item's FeedbackMediaItem whose url matches no imageUri in
     * networkSelectedPhotoList. For example, photos (url a, id 1) and (url b, id 2) with only a
     * still selected give removed_photos [2]. When nothing was removed, the body goes in only if
     * createParamBody already gave it rating data.
     */
    open fun FeedbackMediaSnippetData?.addRemovedPhotoParams(list: ArrayList<FeedbackParamBody>) {
        if (this == null) return
        val params = createParamBody(extraData)
        val removedPhotos = (extraData as? FeedbackMediaItem)?.photos?.filter { photo ->
            networkSelectedPhotoList.none { photo.url == it.imageUri }
        }?.mapNotNull { it.id }?.takeIf { it.isNotEmpty() }
        removedPhotos?.let {
            params.data = createParamData(mapOf("removed_photos" to it), extraData as? FeedbackPostItem)
        }
        addIfHasContent(params, list)
    }

    fun buildRequestItems(
        list: List<UniversalRvData>,
        initModel: FeedbackInitModel
    ): HashMap<String, Any> {
        // The serialized delta is written into initModel.params before the loop because rating
        // bodies below use that same map as their data, so initModel.params is changed in place.
        val delta = EditionServices.toJson(initModel.deltaData)
        initModel.params["delta"] = delta
        val bodies = ArrayList<FeedbackParamBody>()
        // startIndex is the first index not yet consumed. Only the top-level
        // FeedbackItemRateSnippetData branch checks it, so rate items already nested under a PO
        // section are not sent a second time.
        var startIndex = 0

        list.forEachIndexed { index, universalRvData ->
            when (universalRvData) {
                is FeedbackRatingSnippetData -> {
                    val body = FeedbackParamBody()
                    (universalRvData.extraData as? FeedbackRatingItem)?.let { ratingItem ->
                        body.postId = ratingItem.postId
                        body.data = createParamData(initModel.params, ratingItem)
                    }

                    // Added directly rather than through addIfHasContent, so a rating body is sent
                    // even when extraData is not a FeedbackRatingItem.
                    bodies.add(body)
                    startIndex = index + 1
                }
                is FeedbackReviewTagsSnippetData -> {
                    val body = FeedbackParamBody().apply {
                        postId = universalRvData.extraData?.postId
                        postbackParams = universalRvData.extraData?.postbackParams
                        items = universalRvData.tags.map {
                            FeedbackParamBody().apply {
                                postId = it.extraData?.postId
                                postbackParams = it.extraData?.postbackParams
                                // Each tag sends its selection as the string true or false, so
                                // unselected tags are included too.
                                data = FeedbackParamData(it.isSelected.toString())
                            }
                        }
                    }
                    bodies.add(body)
                    startIndex = index + 1
                }
                is FeedbackPOSectionSnippetData -> {
                    val params = createParamBody(universalRvData.extraData)

                    // childrenCount is the scan cursor after the section header; it ends on the
                    // item that stopped the scan, or on list.size.
                    var childrenCount = index + 1
                    var child = list.getOrNull(childrenCount)
                    val poData = ArrayList<FeedbackParamBody>()

                    // A null child past the end is not a PO section, so it enters the loop,
                    // matches the !is SnippetConfigSeparatorType branch and breaks.
                    while (child !is FeedbackPOSectionSnippetData) {
                        when (child) {
                            is FeedbackItemRateSnippetData -> {
                                // A rate item whose extraData is not a FeedbackPOSubSection
                                // matches no branch here and is stepped over by the increment
                                // below.
                                when (child.extraData) {
                                    is FeedbackPOSubSection -> {
                                        val subSectionParams = createParamBody(child.extraData)
                                        // subsection start
                                        val innerPoData = ArrayList<FeedbackParamBody>()

                                        childrenCount++
                                        var innerChild = list.getOrNull(childrenCount)
                                        // The inner pass gathers items up to the next PO section,
                                        // the next sub-section header or the end of the list.
                                        // Unlike the outer loop, it ignores unknown types instead
                                        // of stopping.
                                        while (
                                            childrenCount < list.size &&
                                            innerChild !is FeedbackPOSectionSnippetData &&
                                            (innerChild as? FeedbackItemRateSnippetData)?.extraData !is FeedbackPOSubSection
                                        ) {
                                            when (innerChild) {
                                                is FeedbackItemRateSnippetData -> {
                                                    addIfHasContent(
                                                        createParamBody(
                                                            innerChild.extraData
                                                        ),
                                                        innerPoData
                                                    )
                                                }

                                                is FeedbackReviewInputV2SnippetData -> {
                                                    val userReviewParamBody =
                                                        createParamBody(innerChild.extraData)
                                                    // Blank text leaves data unset, so the body counts
                                                    // only if createParamBody found a rating.
                                                    innerChild.text?.takeIf { it.isNotBlank() }
                                                        ?.let {
                                                            userReviewParamBody.data = createParamData(
                                                                it,
                                                                innerChild?.extraData as? FeedbackPostItem
                                                            )
                                                        }
                                                    addIfHasContent(userReviewParamBody, innerPoData)
                                                }

                                                is FeedbackReviewInputSnippetData -> {
                                                    innerChild.addReviewInputParams(innerPoData)
                                                }
                                            }
                                            childrenCount++
                                            innerChild = list.getOrNull(childrenCount)
                                        }
                                        // A sub-section with no filled children is still added if
                                        // its own rating gave it data.
                                        innerPoData.takeIf { it.isNotEmpty() }?.let { subSectionParams.items = it }
                                        addIfHasContent(subSectionParams, poData)
                                        child = list.getOrNull(childrenCount)
                                        // the sub-section pass already leaves the index at the next unprocessed item
                                        continue
                                    }
                                }
                            }

                            is FeedbackReviewInputSnippetData -> {
                                child.addReviewInputParams(poData)
                            }

                            is FeedbackMediaSnippetData -> {
                                child.addRemovedPhotoParams(poData)
                            }

                            // Separators match no branch and are stepped over; any other unlisted
                            // type ends the section.
                            !is SnippetConfigSeparatorType -> {
                                break
                            }
                        }
                        childrenCount++
                        child = list.getOrNull(childrenCount)
                    }
                    poData.takeIf { it.isNotEmpty() }?.let { params.items = it }
                    addIfHasContent(params, bodies)
                    // For [section 0, sub-section 1, rate 2, input 3, section 4], the scan stops
                    // at 4, so startIndex becomes 5. The rate item at 2 is then skipped at top
                    // level, while the section at 4 is still handled because its branch ignores
                    // startIndex.
                    startIndex = childrenCount + 1
                }

                is FeedbackItemRateSnippetData -> {
                    // Only rate items lying outside every section scanned so far are sent on their
                    // own.
                    if (index >= startIndex) {
                        addIfHasContent(createParamBody(universalRvData.extraData), bodies)
                        startIndex = index + 1
                    }
                }
            }
        }
        // The request is a single items entry that holds the top-level bodies in list order.
        return hashMapOf("items" to bodies)
    }

    companion object {

        /**
         * Reads the post id from a FeedbackPostItem. For a FeedbackRateableItem it then takes one
         * value by priority: the star value, else the vote value, else the selected rate items'
         * postKeys joined with commas.
         */
        internal fun createParamBody(data: Any?): FeedbackParamBody {
            val body = FeedbackParamBody()
            val postItem = data as? FeedbackPostItem
            body.postId = postItem?.postId
            (data as? FeedbackRateableItem)?.let { item ->
                val value = when {
                    item.starRatingData != null -> item.starRatingData?.value?.toString()
                    // A vote item with a null value still sends 0, whereas a star item with a null
                    // value sends nothing.
                    item.voteRatingData != null -> item.voteRatingData?.value?.toString() ?: "0"
                    else -> {
                        // Selected postKeys a, null, c build "a,c,", and the trailing comma is
                        // stripped below to give a,c. A null postKey adds nothing.
                        var paramValue = ""
                        item.rateItems?.filter { it.selected }?.forEach {
                            paramValue += it.postKey?.let { id ->
                                "$id,"
                            }.orEmpty()
                        }
                        paramValue
                    }
                }

                // A null value or a blank join leaves data null, so the body fails hasContent
                // unless children are set later.
                value?.removeSuffix(",")?.takeIf { it.isNotBlank() }?.let {
                    body.data = createParamData(it, postItem)
                }
            }
            return body
        }

        /**
         * A null receiver adds nothing. Non-blank text becomes the data; otherwise only a rating
         * from createParamBody can make the body count.
         */
        private fun FeedbackReviewInputSnippetData?.addReviewInputParams(list: ArrayList<FeedbackParamBody>) {
            this?.let { inputData ->
                val paramBody = createParamBody(inputData.extraData)
                inputData.text?.takeIf { it.isNotBlank() }
                    ?.let { paramBody.data = createParamData(it, inputData.extraData as? FeedbackPostItem) }
                addIfHasContent(paramBody, list)
            }
        }

        /**
         * postbackParamData is null when postItem is null.
         */
        internal fun createParamData(data: Any?, postItem: FeedbackPostItem?): FeedbackParamData {
            return FeedbackParamData(
                data = data,
                postbackParamData = postItem?.postbackParams
            )
        }

        fun addIfHasContent(body: FeedbackParamBody, list: ArrayList<FeedbackParamBody>) {
            if (hasContent(body)) {
                list.add(body)
            }
        }

        /**
         * A body counts when it has at least one child or any data; an empty items list counts as
         * no children.
         */
        fun hasContent(body: FeedbackParamBody) = body.items?.isNotEmpty() == true || body.data != null

        /**
         * Returns the validation of the first sub-section header whose block holds a star item
         * left unrated (null or 0) together with some other filled input. Returns null when no
         * header matches.
         */
        fun findValidation(list: List<UniversalRvData>): FeedbackValidation? {
            list.forEachIndexed { i, data ->
                if (data is FeedbackItemRateSnippetData && (data.extraData as? FeedbackPOSubSection)?.validation != null) {
                    var subSectionsWithValidationRequired = 0
                    var hasFilledInput = false
                    val filledItems = ArrayList<Any>()
                    var iteratorIndex = i
                    var current = list.getOrNull(iteratorIndex + 1)

                    // A block runs from the header to the end of the list, the next PO section or
                    // the next sub-section header.
                    while (current != null && current !is FeedbackPOSectionSnippetData) {
                        if ((current as? FeedbackItemRateSnippetData)?.extraData is FeedbackPOSubSection) {
                            break
                        }

                        when {
                            current is FeedbackItemRateSnippetData && current.starRatingData != null -> {
                                // a given star rating leaves this sub-section without validation
                                if (current.starRatingData?.value != null && current.starRatingData?.value != 0) {
                                    // return@forEachIndexed leaves only this lambda call, so the
                                    // header is dropped and the outer walk moves on to the next
                                    // list item.
                                    return@forEachIndexed
                                }
                                // Any unrated star item marks the block as needing validation.
                                subSectionsWithValidationRequired = 1
                            }
                            current is FeedbackItemRateSnippetData -> {
                                if (hasContent(createParamBody(current.extraData))) {
                                    hasFilledInput = true
                                }
                            }
                            current is FeedbackReviewInputV2SnippetData -> {
                                val userReviewParamBody =
                                    createParamBody(current.extraData)
                                current.text?.takeIf { it.isNotBlank() }
                                    ?.let {
                                        userReviewParamBody.data = createParamData(
                                            it,
                                            current?.extraData as? FeedbackPostItem
                                        )
                                    }
                                if (hasContent(userReviewParamBody)) {
                                    hasFilledInput = true
                                }
                            }
                            // Media counts as filled only when selectedPhotoList is non-empty.
                            current is FeedbackMediaSnippetData && current.selectedPhotoList.isNotEmpty() -> {
                                hasFilledInput = true
                            }
                        }
                        if (filledItems.isNotEmpty()) {
                            hasFilledInput = true
                        }

                        iteratorIndex++
                        current = list.getOrNull(iteratorIndex + 1)
                    }

                    // For a header with validation, an unrated star item plus a non-blank V2
                    // review set both flags and return that validation. If the star item is rated,
                    // the header is skipped instead.
                    if (subSectionsWithValidationRequired > 0 && hasFilledInput) {
                        return data.extraData.validation
                    }
                }
            }
            return null
        }
    }
}

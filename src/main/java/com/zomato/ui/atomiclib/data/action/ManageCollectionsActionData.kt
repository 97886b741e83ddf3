/*
 * Extends ApiCallActionData with separate request bodies for adding and removing, read from
 * post_body_add and post_body_remove.
 */
package com.zomato.ui.atomiclib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ManageCollectionsActionData(
    var auxiliaryPostBody: String? = null,

    @Expose
    @SerializedName("post_body_add")
    val postBodyAddState: String? = null,

    @Expose
    @SerializedName("post_body_remove")
    val postBodyRemoveState: String? = null
) : ApiCallActionData()

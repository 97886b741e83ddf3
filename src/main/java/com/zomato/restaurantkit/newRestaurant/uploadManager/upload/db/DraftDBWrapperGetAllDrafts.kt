/*
 * Callable that fetches up to limit draft entities from the DAO and converts each to a Draft,
 * keeping the DAO's order.
 */
package com.zomato.restaurantkit.newRestaurant.uploadManager.upload.db

import com.zomato.library.mediakit.model.Draft

internal class DraftDBWrapperGetAllDrafts (private val wrapper : DraftDBWrapper, private val limit : Int) : () -> List<Draft> {

    override fun invoke()= with(wrapper.db.draftDao().getAllDrafts(limit)) {
        val list = ArrayList<Draft>()
        for (entity in this) {
            list.add(DraftDBWrapper.toDraft(entity))
        }
        list
    }
}

package com.zomato.library.locations.address.v2.recyclerview

import android.view.View
import com.zomato.lifecycle.Observer2

/**
 * Follows the tag field's allTagsVisible: the tag row shows only on an explicit true.
 */
class TagsVisibilityObserver(val view: AddressTagView) : Observer2<Boolean?> {
    override fun onChanged(visible: Boolean?) {
        view.tagsRecyclerView.visibility = if (visible == true) View.VISIBLE else View.GONE
    }
}

/*
 * ReviewTag subtype whose copy constructor takes only tagId, text, clickAction and postKey from an
 * existing tag.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.zomato.zdatakit.restaurantModals.ReviewTag

class SearchableTag : ReviewTag {
    constructor()
    constructor(tag: ReviewTag) : this() {
        this.tagId = tag.tagId
        this.text = tag.text
        this.clickAction = tag.clickAction
        this.postKey = tag.postKey
    }
}

/*
 * Holds a bookmark state that Gson reads from the JSON keys is_enabled, bookmarked and
 * click_action, with value equality over all three private fields.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData

class BookmarkData(
    @SerializedName("is_enabled") @Expose private val enabled: Int?,
    @SerializedName("bookmarked") @Expose private val bookmarked: Boolean?,
    @SerializedName("click_action") @Expose private val clickAction: ActionItemData?
) {

    /**
     * Returns true only when all three fields match, and a nullable field counts as equal when
     * both sides are null.
     */
    override fun equals(o: Any?): Boolean {
        if (o === this) {
            return true
        }
        if (o !is BookmarkData) {
            return false
        }
        if (enabled != o.enabled) {
            return false
        }
        if (bookmarked != o.bookmarked) {
            return false
        }
        return clickAction == o.clickAction
    }

    /**
     * Combines the fields with multiplier 31 and uses 0 for null, so enabled=1 with the other two
     * null gives (1*31+0)*31 = 961.
     */
    override fun hashCode(): Int {
        var result = enabled?.hashCode() ?: 0
        result = result * 31 + (bookmarked?.hashCode() ?: 0)
        result = result * 31 + (clickAction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BookmarkData(isEnabled=" + enabled + ", bookmarked=" + bookmarked + ", actionItemData=" + clickAction + ")"
    }
}

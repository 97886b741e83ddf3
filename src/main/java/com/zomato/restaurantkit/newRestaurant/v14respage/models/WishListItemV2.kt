/*
 * Extends Wishlistitem with extra display data that Gson fills from keys such as note,
 * bottom_tags, rating_snippets and action_buttons. The fields are private and mutable, and each
 * getter returns the stored object itself. The list getters widen the type to a read-only List of
 * nullable elements, so callers cannot add items through it, though no copy is made.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.button.CircularIconData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.lib.data.NoteData
import com.zomato.zdatakit.restaurantModals.RestaurantCompact
import com.zomato.zdatakit.userModals.Wishlistitem

/**
 * mRR goes straight to the Wishlistitem constructor; this class adds no logic beyond its getters.
 */
class WishListItemV2(mRR: RestaurantCompact?) : Wishlistitem(mRR) {

    @SerializedName("note")
    @Expose
    private var userNote: NoteData? = null

    @SerializedName("bottom_tags")
    @Expose
    private var tagList: MutableList<TagData>? = null

    @SerializedName("rating_snippets")
    @Expose
    private var ratingSnippetItemData: MutableList<RatingSnippetItemData>? = null

    @SerializedName("action_buttons")
    @Expose
    private var actions: MutableList<ButtonData>? = null

    @SerializedName("click_action")
    @Expose
    private var clickAction: ActionItemData? = null

    @SerializedName("right_icon")
    @Expose
    private var rightIconData: CircularIconData? = null

    fun getUserNote(): NoteData? {
        return userNote
    }

    fun getTagList(): List<TagData?>? {
        return tagList
    }

    fun getRatingSnippetItemData(): List<RatingSnippetItemData?>? {
        return ratingSnippetItemData
    }

    fun getActions(): List<ButtonData?>? {
        return actions
    }

    fun getClickAction(): ActionItemData? {
        return clickAction
    }

    fun getRightIconData(): CircularIconData? {
        return rightIconData
    }
}

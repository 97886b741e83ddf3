/*
 * Turns one JSON action-button object into a UserActionButton whose data subtype is chosen by its
 * type string. deserialize reads type and data, matches type against the UserActionButton
 * constants, and parses data into the matching BaseUserActionButtonData subclass using
 * EditionServices.gson instead of the passed context. GENERIC, SEARCH, MORE, UNHIDE and HIDE all
 * share GenericActionButtonData. An unknown type keeps its type string with null data, and an
 * object with no type key yields null.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.library.zomato.commonskit.EditionServices
import java.lang.reflect.Type

class UserActionButtonDeserializer: JsonDeserializer<UserActionButton> {

    /**
     * json must be a JSON object, or the cast on the first line throws. An object with no type
     * key, such as {"data":{}}, makes the whole result null, not a button with empty fields.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): UserActionButton? {
        val jsonObject = json as JsonObject
        return if (jsonObject.has(UserActionButton.Companion.TYPE_KEY)){
            // data may be absent, and Gson's fromJson returns null for a null element, so such a
            // button ends up with null data.
            val data: JsonElement? = jsonObject.get(UserActionButton.Companion.DATA_KEY)
            // Matching is exact: "BOOKMARK" picks BookmarkActionButtonData, while "bookmark" falls
            // through to the else branch.
            val type: String? = jsonObject.get(UserActionButton.Companion.TYPE_KEY).asString
            val userButtonData: BaseUserActionButtonData?
            when (type) {
                UserActionButton.Companion.BOOKMARK -> {
                    // Each branch builds an anonymous TypeToken only to get the concrete Type that
                    // fromJson needs. A new button type needs a constant, a branch here and a
                    // class extending BaseUserActionButtonData, since the result is stored as that
                    // base type.
                    val bookmarkToken: TypeToken<BookmarkActionButtonData> =
                        object : TypeToken<BookmarkActionButtonData>() {}
                    userButtonData = EditionServices.gson.fromJson<BookmarkActionButtonData>(
                        data,
                        bookmarkToken.type
                    )
                }
                UserActionButton.Companion.COLLECTION -> {
                    val collectionToken: TypeToken<CollectionActionButtonData> =
                        object : TypeToken<CollectionActionButtonData>() {}
                    userButtonData = EditionServices.gson.fromJson<CollectionActionButtonData>(
                        data,
                        collectionToken.type
                    )
                }
                UserActionButton.Companion.REVIEW -> {
                    val reviewToken: TypeToken<ReviewActionButtonData> =
                        object : TypeToken<ReviewActionButtonData>() {}
                    userButtonData = EditionServices.gson.fromJson<ReviewActionButtonData>(
                        data,
                        reviewToken.type
                    )
                }
                UserActionButton.Companion.PHOTO -> {
                    val photoToken: TypeToken<PhotoActionButtonDataV14> =
                        object : TypeToken<PhotoActionButtonDataV14>() {}
                    userButtonData = EditionServices.gson.fromJson<PhotoActionButtonDataV14>(
                        data,
                        photoToken.type
                    )
                }
                UserActionButton.Companion.DIRECTION -> {
                    val directionToken: TypeToken<DirectionsActionButtonData> =
                        object : TypeToken<DirectionsActionButtonData>() {}
                    userButtonData = EditionServices.gson.fromJson<DirectionsActionButtonData>(
                        data,
                        directionToken.type
                    )
                }
                UserActionButton.Companion.SHARE -> {
                    val shareToken: TypeToken<ShareActionButtonData> =
                        object : TypeToken<ShareActionButtonData>() {}
                    userButtonData = EditionServices.gson.fromJson<ShareActionButtonData>(
                        data,
                        shareToken.type
                    )
                }
                UserActionButton.Companion.CALL -> {
                    val callToken: TypeToken<CallActionButtonData> =
                        object : TypeToken<CallActionButtonData>() {}
                    userButtonData = EditionServices.gson.fromJson<CallActionButtonData>(
                        data,
                        callToken.type
                    )
                }
                UserActionButton.Companion.REPORT -> {
                    val reportToken: TypeToken<ReportActionButtonData> =
                        object : TypeToken<ReportActionButtonData>() {}
                    userButtonData = EditionServices.gson.fromJson<ReportActionButtonData>(
                        data,
                        reportToken.type
                    )
                }
                // VoteActionButtonData has initialisers for its fields, so keys missing from data
                // keep those defaults after parsing.
                UserActionButton.Companion.VOTE -> {
                    val voteToken: TypeToken<VoteActionButtonData> =
                        object : TypeToken<VoteActionButtonData>() {}
                    userButtonData = EditionServices.gson.fromJson<VoteActionButtonData>(
                        data,
                        voteToken.type
                    )
                }
                // These five types share one payload class, so they differ only by the type string
                // kept on the result.
                UserActionButton.Companion.GENERIC, UserActionButton.SEARCH, UserActionButton.MORE,
                UserActionButton.UNHIDE, UserActionButton.HIDE -> {
                    val genericToken: TypeToken<GenericActionButtonData> =
                        object : TypeToken<GenericActionButtonData>() {}
                    userButtonData = EditionServices.gson.fromJson<GenericActionButtonData>(
                        data,
                        genericToken.type
                    )
                }
                else -> userButtonData = null
            }
            // The type is copied even when data is null, so callers can still branch on an
            // unrecognised type such as "FOO".
            val userActionButton = UserActionButton()
            userActionButton.type = type
            userActionButton.data = userButtonData
            userActionButton
        }else{
            null
        }
    }
}

/*
 * Describes one page of the third story type, which Gson fills from JSON: background colour,
 * media, duration, icons, a toggle button, top and bottom containers, index tracking and a list of
 * stickers. Stickers are not mapped field by field. StickerDeserializer reads a sticker's "type"
 * string, uses that string as the key for its payload, turns the payload and the "layout" object
 * into typed values, and wraps them in a StickerData. A sticker whose type is unknown, or whose
 * parts are missing or malformed, comes back as null.
 */
package com.zomato.android.zcommons.zStories.data

import com.application.edition.commons.crashlogger.CrashLogger
import com.google.android.gms.internal.measurement.v
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.media.Media
import java.io.Serializable
import java.lang.reflect.Type

data class ZStoryType3Data(
    @SerializedName("id")
    @Expose
    val id: String? = null,

    @SerializedName("bg_color")
    @Expose
    val bgColorData: ColorData? = null,

    @SerializedName("media")
    @Expose
    val media: Media? = null,

    @SerializedName("duration")
    @Expose
    val duration: Long? = null,

    @SerializedName("share_icon")
    @Expose
    val shareIcon: IconData? = null,

    @SerializedName("right_toggle_button")
    @Expose
    val rightToggleButton: ToggleButtonData? = null,

    @SerializedName("center_on_icon")
    @Expose
    val centerOnIcon: IconData? = null,

    @SerializedName("center_off_icon")
    @Expose
    val centerOffIcon: IconData? = null,

    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: ZStoryBottomContainer? = null,

    @SerializedName("top_container")
    @Expose
    val topContainer: ZStoriesTopContainer? = null,

    @SerializedName("index_tracking")
    @Expose
    val indexTrackingData: ActionItemData? = null,

    @SerializedName("stickers")
    @Expose
    val stickerData: List<StickerData>? = null
) : BaseTrackingData(), java.io.Serializable {

    /**
     * Because of this annotation, Gson runs StickerDeserializer for every StickerData it parses,
     * including each element of stickerData. The data field is typed Any because its class depends
     * on type; it holds an ImageData for "image".
     */
    @JsonAdapter(StickerDeserializer::class)
    class StickerData(
        val type: String,
        val data: Any,
        val stickerLayoutData: StickerLayoutData
    ) : Serializable {
        /**
         * Gson fills these fields from the "layout" object. Each one is nullable, so a key missing
         * from the layout leaves its field null rather than failing.
         */
        class StickerLayoutData(

            @SerializedName("top_margin")
            @Expose
            val topMarginPercentage: Float? = null,

            @SerializedName("left_margin")
            @Expose
            val leftMarginPercentage: Float? = null,

            @SerializedName("width_percentage")
            @Expose
            val stickerWidth: Float? = null,

            @SerializedName("height_percentage")
            @Expose
            val stickerHeight: Float? = null,

            @SerializedName("rotation")
            @Expose
            val rotation: Float? = null,

            ) : java.io.Serializable
    }

    class StickerDeserializer : JsonDeserializer<StickerData> {

        companion object {
            private const val STICKER_TYPE_IMAGE = "image"
        }

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): StickerData? {
            // Any exception thrown while parsing is caught below, so a bad sticker yields null
            // instead of breaking the parse of the whole story.
            try {
                when {
                    json is JsonObject -> {
                        // The type value names the key that holds the payload. For example,
                        // {"type":"image","image":{...},"layout":{...}} makes dataJson the "image"
                        // object. If "type" or "layout" is absent, the code falls through to the
                        // final null.
                        json.get("type")?.asString?.let { type ->
                            json.get("layout")?.let { layoutJson ->
                                val dataJson = json.get(type)
                                // Only "image" maps to a class. Any other type, such as "video",
                                // gives null here and the sticker is dropped.
                                val clazz: Class<*>? = when (type) {
                                    STICKER_TYPE_IMAGE -> ImageData::class.java
                                    else -> null
                                }
                                if (clazz != null) {
                                    // Payload and layout are parsed with the Gson from
                                    // CommunicatorHolder, not with the context that was passed in.
                                    val gson = CommunicatorHolder.communicator.getGson()
                                    // If the payload key is absent, dataJson is null. Gson then
                                    // returns null, which ends parsing with no sticker.
                                    when (val data = gson.fromJson(dataJson, clazz)) {
                                        null -> return null
                                        else -> {
                                            // If the layout parses to null, no StickerData is
                                            // returned and control reaches the null at the end.
                                            gson.fromJson(
                                                layoutJson,
                                                StickerData.StickerLayoutData::class.java
                                            )?.let { layoutData ->
                                                return StickerData(
                                                    type,
                                                    data,
                                                    layoutData
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                if (v.a != null) {
                    CrashLogger.logException(e)
                }
            }
            // This single return serves every path that did not build a sticker: a non-object
            // input, a missing key, an unknown type or a caught exception.
            return null
        }
    }
}

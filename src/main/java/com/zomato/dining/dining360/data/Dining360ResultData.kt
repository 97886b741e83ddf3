/*
 * Gson model for one Dining 360 result, holding its id, title, full and thumbnail images, hotspots
 * and panorama settings. All fields except isSelected default to null, and isSelected defaults to
 * false when its key is absent. isSelected and panoramaConfigData are var, so they can change
 * after parsing.
 */
package com.zomato.dining.dining360.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

data class Dining360ResultData(
    @field:Expose @field:SerializedName("id") val id: String? = null,
    @field:Expose @field:SerializedName("title") val titleData: TextData? = null,
    @field:Expose @field:SerializedName("image") val imageData: ImageData? = null,
    @field:Expose @field:SerializedName("thumb_image") val thumbImageData: ImageData? = null,
    @field:Expose @field:SerializedName("hotspots") val hotspots: List<HotspotData>? = null,
    @field:Expose @field:SerializedName("is_selected") var isSelected: Boolean = false,
    @field:Expose @field:SerializedName("panorama_config") var panoramaConfigData: PanoramaConfigData? = null,
) :
    BaseTrackingData(), Serializable

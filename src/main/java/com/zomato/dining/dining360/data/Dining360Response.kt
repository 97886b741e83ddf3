/*
 * Gson model for a Dining 360 screen, made of a header, a bottom container, a selected id, a
 * result list and blocker items. Every field defaults to null, so a key missing from the JSON
 * leaves that field null. It extends BaseTrackingData and is Serializable.
 */
package com.zomato.dining.dining360.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.action.BlockerItemData
import java.io.Serializable

data class Dining360Response(
    @field:Expose @field:SerializedName("header") val headerDining360Response: Dining360HeaderData? = null,
    @field:Expose @field:SerializedName("bottom_container") val bottomContainerData: Dining360BottomContainerData? = null,
    @field:Expose @field:SerializedName("selected_id") val selectedId: String? = null,
    @field:Expose @field:SerializedName("results") val results: List<Dining360ResultData>? = null,
    @field:Expose @field:SerializedName("blocker_items") val blockerItems: List<BlockerItemData>? = null
) :
    BaseTrackingData(), Serializable

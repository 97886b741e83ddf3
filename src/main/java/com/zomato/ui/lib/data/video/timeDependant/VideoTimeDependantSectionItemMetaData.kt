/*
 * Gson-mapped start and end times for a section; when the constructor defaults are used, both are
 * Int.MIN_VALUE rather than null.
 */
package com.zomato.ui.lib.data.video.timeDependant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VideoTimeDependantSectionItemMetaData(@Expose @SerializedName("start_time") val startTime: Int? = Int.MIN_VALUE,
                                                 @Expose @SerializedName("end_time") val endTime: Int? = Int.MIN_VALUE) : Serializable

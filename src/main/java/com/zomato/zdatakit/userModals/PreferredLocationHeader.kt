/*
 * Holds a title and subtitle for a preferred-location header read from JSON. Extending
 * BaseTrackingData means it also carries whatever that class defines.
 */
package com.zomato.zdatakit.userModals

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

data class PreferredLocationHeader(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null
) : BaseTrackingData(), java.io.Serializable

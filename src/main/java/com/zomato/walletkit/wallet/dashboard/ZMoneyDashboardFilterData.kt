package com.zomato.walletkit.wallet.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/** A filter pill over the wallet's transactions (e.g. "Added", "Spent"); one is selected. */
class ZMoneyDashboardFilterData(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("is_selected") var isSelected: Boolean? = null,
) : BaseTrackingData()

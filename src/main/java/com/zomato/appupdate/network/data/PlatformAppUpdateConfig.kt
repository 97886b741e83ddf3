package com.zomato.appupdate.network.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.AlertData
import java.io.Serializable

/**
 * When a platform's users must update (immediate: blocking) or are asked to (flexible), and the dialog
 * shown for each.
 */
data class PlatformAppUpdateConfig(
    @Expose @SerializedName("immediate_update") val immediateUpdateConfig: UpdateTypeConfig? = null,
    @Expose @SerializedName("flexible_update") val flexibleUpdateConfig: UpdateTypeConfig? = null,
) : Serializable {

    /** Installed versions below [minVersionCode] get this kind of update. */
    data class UpdateTypeConfig(
        @Expose @SerializedName("min_version_code") val minVersionCode: Int? = null,
        @Expose @SerializedName("reminder_interval_days") val reminderIntervalDays: Long? = null,
        @Expose @SerializedName("dialog_data") val dialogData: AlertData? = null,
    ) : Serializable
}

/*
 * Gson and Serializable model for a merchant warning with accept and reject buttons. Each button
 * can carry a dialog described by the nested DialogData.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.editorialreview.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MerchantSection : Serializable {
    /**
     * The three text fields are non-null Kotlin strings that start empty, unlike the two nullable
     * dialog fields.
     */
    @SerializedName("warning_text")
    @Expose
    var warningText: String = ""

    @SerializedName("button_accept_text")
    @Expose
    var acceptButtonText: String = ""

    @SerializedName("button_reject_text")
    @Expose
    var rejectButtonText: String = ""

    @Expose
    @SerializedName("button_reject_dialog")
    var rejectButtonDialog: DialogData? = null

    @Expose
    @SerializedName("button_accept_dialog")
    var acceptButtonDialogData: DialogData? = null

    /**
     * Holds the title, description and positive and negative button labels for one dialog, all
     * nullable. It is Serializable so it can travel with its parent.
     */
    class DialogData : Serializable {
        @SerializedName("title")
        @Expose
        var title: String? = null

        @SerializedName("description")
        @Expose
        var description: String? = null

        @SerializedName("positive_button_text")
        @Expose
        var positiveButtonText: String? = null

        @SerializedName("negative_button_text")
        @Expose
        var negativeButtonText: String? = null
    }
}
